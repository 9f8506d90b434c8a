/*
 * Runs a libGDX main menu: it loads textures, wraps them in MyActor instances, wires click
 * listeners, and each frame draws a stage plus a swaying signboard sprite. The constructor loads
 * textures, then actors, then listeners. stageMain exists only after loadStage is called, and
 * render and dispose both use it. An options panel slides horizontally through the shared
 * positionOption value: a button click nudges it 35 units off its resting position, then render
 * keeps moving it 35 per frame until it reaches an end, with activate1 and activate2 choosing the
 * direction. The music, fx and volume toggles share musicState, fxState and vol, and call into the
 * game's manager.
 */
package screens;

import actors.MyActor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import game.MyGame;

public class MainScreen implements Screen {

	/**
	 * Set by the select-level listener; nothing else in this class reads it.
	 */
	LevelSelectedScreen levelSelected;

	/**
	 * Folder prefixes joined with file names when the textures are loaded.
	 */
	private String path = "graphics/mainMenu/";
	private String pathOption = "graphics/optionLevel/";
	/**
	 * Null until loadStage runs, so render, dispose and the play and select-level listeners need
	 * loadStage to have been called first.
	 */
	public Stage stageMain;

	Texture coma2Tex,comaTex1,tierraTex,backgroundTex,volOnTex,volOffTex,maderaTex,letreroTex,iconoTex,iconoTex2,rateTex,
		shareTex,menuTex,rateTex2,shareTex2,menuTex2,backgroundOptionTex,backTex,infoTex,infoTex2,musicTexOn,musicTexOff,
		fxOn,fxOff,resetTex,resetTex2,fondoAireTex;

	MyActor background,volumen,madera,tierra,coma ,playButton,selectLevelButton,optionButton,
	backgroundOption,rate,share,menu,back,info,music,fx, icono, icono2,reset, fondoAire;
	Sprite sprite, spriteCartel;
	/**
	 * vol is the volume button's own on/off state; newAngule asks render to pick a fresh target
	 * angle for the signboard.
	 */
	boolean vol = true , newAngule = true,apretableVolumen = true;
	/**
	 * rot is the signboard's current tilt in degrees, moving in 0.05 steps toward the integer
	 * target ang; cantRepe counts downward steps.
	 */
	double rot = 0;
	int ang = 0, cantRepe = 0;

	MyGame gameMain;
	/**
	 * Frame counter cycling through 0..59; starting at 20 makes the first alternate image appear
	 * 30 frames in.
	 */
	int comaBass = 20;

	public boolean musicState = true, fxState = true;
	/**
	 * Set by show and consumed by the next render, so the ad is requested once per showing.
	 */
	boolean mostrarAdMon;
	/**
	 * activate1 lets render slide the panel left (opening); activate2 lets it slide right
	 * (closing).
	 */
	boolean activate1 = true, activate2 = false;

	/**
	 * positionOption is the panel's left x: w means parked off-screen to the right, and at or
	 * below 0 means open.
	 */
	float w, h, positionOption;
	SpriteBatch batch;
	boolean rotDer , rotIzq;
	/**
	 * Listeners are wired before the option actors exist, but they reach those fields only when a
	 * click arrives, after the constructor has finished.
	 */
	public MainScreen(MyGame game, float w, float h){
		gameMain = game;
		this.w = w;
		this.h = h;
		positionOption = w;
		batch = new SpriteBatch();
		loadtextures();
		loadTextureOption();
		loadActors();
		loadEvents();
		loadActorsOption();
		loadEventsOption();
	}

	@Override
	public void render(float delta) {
		Gdx.gl20.glClearColor(0, 0, 0, 0);
		Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);

		stageMain.act();
		stageMain.draw();

		// Clearing the flag before the call keeps the ad from being requested again on later
		// frames.
		if(mostrarAdMon){ mostrarAdMon = false; gameMain.mostrarAdmob(); }

		moverNeblina();

		// slide the option panel in or out while it is between its end positions
		if(positionOption < w  && positionOption > 0 && activate1){
			// Example with w=800: the option click leaves 765, and each frame subtracts 35 until a
			// step lands at -5. The next frame sees <=0 and flips the flags, so the panel rests at
			// -5.
			positionOption-=35;
			MoveToOption();
		}else if(positionOption <= 0 ){
			activate1 = false;
			activate2 = true;
		}

		// The back or menu click moves -5 to 30. Because activate1 is now false only this block
		// runs, adding 35 per frame until the value reaches w or more.
		if(positionOption > 0  && positionOption < w && activate2){
			positionOption+=35;
			MoveToOption();
		}else if(positionOption >= w ){
			activate1 = true;
			activate2 = false;
		}

		if(newAngule){
			newAngule = false;
			// MathUtils.random(int,int) is inclusive, so the target is any whole degree from -8 to
			// 8.
			ang = MathUtils.random(-8,8);
		}

		// Upward moves run the full way to the target. A lower target gets only three 0.05 steps,
		// since cantRepe allows 0, 1 and 2, before the else branch picks a new angle.
		if(rot < ang){
			rot += 0.05;
		}else if(rot > ang && cantRepe <= 2){
			rot -= 0.05;
			cantRepe++;
		}else{
			newAngule = true;
			cantRepe = 0;
		}

		// The alternate image shows only on the frame where the counter equals 50, so it flashes
		// once every 60 frames.
		if(comaBass == 50 && comaBass < 60){
			coma.setRegion(new TextureRegion(coma2Tex));
			comaBass++;
		}else{
			comaBass++;
			coma.setRegion(new TextureRegion(comaTex1));
		}
		if(comaBass == 60){
			comaBass = 0;
		}

		// rot stays within about ±8.15, so the modulo leaves it unchanged.
		spriteCartel.setRotation((float)(rot%360));

		batch.begin();
		// Once the panel has slid past the screen's middle the sign is collapsed to zero size
		// rather than skipped, and the same call is still drawn.
		if(positionOption < w/2 ){
			spriteCartel.setSize(0, 0);
		}else{
			// Restores the size set in loadActors.
			spriteCartel.setSize(w/3 - w/20 , h/2 + h/20);
		}
		
		spriteCartel.draw(batch);

		// Stage.addActor first removes an actor from its current parent, so this moves tierra to
		// the end of the draw order every frame.
		stageMain.addActor(tierra);
				
		batch.end();		
	}

	/**
	 * new Texture(String) reads from the internal files, so every name must exist under the option
	 * folder with this exact case.
	 */
	public void loadTextureOption(){
		rateTex = new Texture(pathOption+"Rate.png");
		shareTex = new Texture(pathOption+"Share.png");
		menuTex = new Texture(pathOption+"Menu.png");
		rateTex2 = new Texture(pathOption+"Rate2.png");
		shareTex2 = new Texture(pathOption+"Share2.png");
		menuTex2 = new Texture(pathOption+"Menu2.png");
		backgroundOptionTex = new Texture(pathOption+"background.png");
		backTex = new Texture(pathOption+"back.png");
		infoTex = new Texture(pathOption+"info.png");
		infoTex2 = new Texture(pathOption+"Info2.png");
		musicTexOn = new Texture(pathOption+"Music.png");
		musicTexOff =  new Texture(pathOption+"music2.png");
		fxOn = new Texture(pathOption+"Fx.png");
		fxOff = new Texture(pathOption+"Fx2.png");
		resetTex = new Texture(pathOption+"reset.png");
		resetTex2 = new Texture(pathOption+"Reset2.png");
	}
	private void loadtextures() {
		backgroundTex = new Texture(path+"mainBackground.jpg");
		iconoTex = new Texture(path+"icono.png");
		iconoTex2 = new Texture(path+"iconotren.png");
		volOnTex = new Texture(path+"volumenOn.png");
		volOffTex = new Texture(path+"volumenOff.png");
		maderaTex = new Texture(path+"madera.jpg");
		tierraTex = new Texture(path+"tierra.png");
		letreroTex = new Texture(path+"letrero.png");
		comaTex1 = new Texture(path+"coma1.png");
		coma2Tex = new Texture(path+"coma2.png");
		fondoAireTex = new Texture("graphics/mainMenu/fondoAire.png");
	}
	/**
	 * Every x is offset by positionOption, which equals w at construction, so the panel starts
	 * fully off the right edge.
	 */
	private void loadActorsOption() {
		backgroundOption = new MyActor(new TextureRegion(backgroundOptionTex));
		backgroundOption.setBounds(positionOption, h/7, w, 6*h/7);
		menu = new MyActor(new TextureRegion(menuTex));
		menu.setBounds(positionOption+w/5, h/2+h/25, w/8 , h/10);
		info = new MyActor(new TextureRegion(infoTex));
		info.setBounds(positionOption+w/5, h/2-h/8, w/8 , h/10);
		share = new MyActor(new TextureRegion(shareTex));
		share.setBounds(positionOption+w/2, h/2+h/25, w/7 , h/10);
		rate = new MyActor(new TextureRegion(rateTex));
		rate.setBounds(positionOption+w/2, h/2-h/8, w/7 , h/10);
		music = new MyActor(new TextureRegion(musicTexOn));
		music.setBounds(positionOption+w/4, h/5+h/20, w/8 , h/12);
		fx = new MyActor(new TextureRegion(fxOn));
		fx.setBounds(positionOption+w/2+w/8, h/5+h/20, w/8 , h/16);
		back = new MyActor(new TextureRegion(backTex));
		back.setBounds(positionOption+w/2+w/4, h/5, w/10 , h/8);
		reset = new MyActor(new TextureRegion(resetTex));
		reset.setBounds(positionOption+w/2+w/6, h/3 +h/12 , w/16 ,  h/3 + h/15);
	}

	private void loadEventsOption() {
		// Adding 35 only matters when the panel rests near 0 with activate2 set; render then
		// carries the slide to w.
		back.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				positionOption+=35;
				super.clicked(event, x, y);
			}
		});

		// touchDown shows the pressed image and touchUp restores it. Because the action runs in
		// touchUp rather than clicked, it fires on release even if the pointer has moved off the
		// button.
		menu.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				menu.setRegion(new TextureRegion(menuTex2));
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				positionOption+=35;
				menu.setRegion(new TextureRegion(menuTex));
				super.touchUp(event, x, y, pointer, button);
			}
		});

		info.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				info.setRegion(new TextureRegion(infoTex2));
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				info.setRegion(new TextureRegion(infoTex));
				gameMain.infoGame();
				super.touchUp(event, x, y, pointer, button);
			}
		});
		rate.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				rate.setRegion(new TextureRegion(rateTex2));
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				rate.setRegion(new TextureRegion(rateTex));
				gameMain.rateus();
				super.touchUp(event, x, y, pointer, button);
			}
		});
		music.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The volume icon turns off only when both music and fx are off, and back on only
				// when both are on. vol is not changed here.
				if(musicState){
					music.setRegion(new TextureRegion(musicTexOff));
					musicState = false;
					gameMain.manager.lowMusic();
					if(!fxState){ 
						volumen.setRegion(new TextureRegion(volOffTex));
					}
				}else{
					music.setRegion(new TextureRegion(musicTexOn));
					musicState = true;
					gameMain.manager.highMusic();
					if(fxState){ 
						volumen.setRegion(new TextureRegion(volOnTex));
					}
				}
				super.clicked(event, x, y);
			}
		});

		fx.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Turning effects off disposes the manager's sounds and turning them on reloads
				// them, so loadSound must tolerate being called repeatedly.
				if(fxState){
					fx.setRegion(new TextureRegion(fxOff));
					fxState = false;
					gameMain.manager.disposeSound();
					if(!musicState){ 
						volumen.setRegion(new TextureRegion(volOffTex));
					}
				}else{
					fx.setRegion(new TextureRegion(fxOn));
					fxState = true;
					gameMain.manager.loadSound();
					if(musicState){
						volumen.setRegion(new TextureRegion(volOnTex));
					} 
				}
				super.clicked(event, x, y);
			}
		});

		reset.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				reset.setRegion(new TextureRegion(resetTex2));
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				reset.setRegion(new TextureRegion(resetTex));
				// The argument 0 is passed through unchanged.
				gameMain.resetGame(0);
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	/**
	 * These offsets differ from the starting ones in loadActorsOption, so items shift on the first
	 * slide frame. With w=800, menu goes from p+160 to about p+141.
	 */
	private void MoveToOption() {
		backgroundOption.setX(positionOption);
		menu.setX(positionOption+w/7+w/30);
		info.setX(positionOption+w/7+w/30);
		share.setX(positionOption+w/2);
		rate.setX(positionOption+w/2);
		music.setX(positionOption+w/4);
		fx.setX(positionOption+w/2+w/15);
		back.setX(positionOption+w/2+w/3-w/30);
		reset.setX(positionOption+w/2+w/3 -w/60);
	}

	public void loadEvents(){

		playButton.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The stage is disposed before the level loads; reusing this screen needs
				// loadStage again.
				stageMain.dispose();
				gameMain.loadLevel(gameMain.player.getLevel());
				super.clicked(event, x, y);
			}
		});

		icono.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				gameMain.newGame();
				super.clicked(event, x, y);
			}

		});
		
		icono2.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				gameMain.tren();
				super.clicked(event, x, y);
			}

		});

		optionButton.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				positionOption-=35;
				super.clicked(event, x, y);
			}
		});

		selectLevelButton.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Only constructs the next screen; this listener does not switch to it.
				stageMain.dispose();
				levelSelected = new LevelSelectedScreen(gameMain);
				super.clicked(event, x, y);
			}
		});

		volumen.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				System.err.println("volumen ON");
				// apretableVolumen is cleared and restored within the same branch, so it is true
				// whenever a click arrives. The vol flag alone picks the branch.
				if(vol && apretableVolumen){
					apretableVolumen = false;
					// Turning volume off also forces the music button and musicState off, while
					// fxState and the fx button stay as they were.
					volumen.setRegion(new TextureRegion(volOffTex));
					gameMain.manager.lowMusic();
					vol = false;
					apretableVolumen = true;
					music.setRegion(new TextureRegion(musicTexOff));
					musicState = false;
				}else if(!vol && apretableVolumen){
					apretableVolumen = false;
					volumen.setRegion(new TextureRegion(volOnTex));
					gameMain.manager.highMusic();
					vol = true;
					apretableVolumen = true;
					music.setRegion(new TextureRegion(musicTexOn));
					musicState = true;
				}
				super.clicked(event, x, y);
			}
		});
	}
	
    public void moverNeblina(){

        // fondoAire is 2w wide and drifts right at 300 units per second until its x reaches 0,
        // then snaps back to -w. With w=800 one cycle takes about 2.7 seconds.
        if(fondoAire.getX() < 0){
            fondoAire.setX(fondoAire.getX() + 300*Gdx.graphics.getDeltaTime());
        }else{
            fondoAire.setX(-w);
        }
    }

	public void loadActors() {
		background = new MyActor(new TextureRegion(backgroundTex));
		// madera fills the bottom h/7 strip and the background fills the rest above it.
		background.setBounds(0, h/7, w, h*6/7);
		madera = new MyActor(new TextureRegion(maderaTex));
		madera.setBounds(0, 0, w, h/7-h/100);
		volumen = new MyActor(new TextureRegion(volOnTex));
		volumen.setBounds(w/30, h/6+h/80, w/12, h/8);
		icono = new MyActor(new TextureRegion(iconoTex));
		icono.setBounds(w/30 + w/8 , h/6+h/80, w/10, h/6);
		icono2 = new MyActor(new TextureRegion(iconoTex2));
		icono2.setBounds(w/30 + w/4 , h/6+h/80, w/10, h/6);
		spriteCartel = new Sprite(letreroTex);
		spriteCartel.setBounds(w/2 -w/100 -w/20, h/6 + h/80, w/3 - w/20,h/2 + h/20);
		// The pivot sits at the bottom centre, so the sign rocks about its base.
		spriteCartel.setOrigin((w/3 - w/20)/2, 0);
		tierra = new MyActor(new TextureRegion(tierraTex));
		tierra.setBounds(w/2 +w/40 - w/20, h/7, w/4, h/10);
		coma = new MyActor(new TextureRegion(comaTex1));
		coma.setBounds(w/3, h/2+h/8 + h/30 , w/3, h/4 -h/30);
		// The three menu hit areas each load their own texture; dispose reaches them through their
		// regions because no field holds them.
		playButton = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
		playButton.setBounds(w/2, h/2+h/15, w/3-w/15, h/8);
		selectLevelButton = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
		selectLevelButton.setBounds(w/2, h/2-h/7, w/3-w/15, h/8);
		optionButton = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
		optionButton.setBounds(w/2, h/2-h/30, w/3-w/15, h/8);
		fondoAire = new MyActor(new TextureRegion(fondoAireTex));
        fondoAire.setBounds(-w,0,w*2,h);
	}

	public void loadStage(){

		// A StretchViewport maps the w×h world onto any window size. Add order is draw order,
		// which puts the option panel above the menu.
		stageMain = new Stage(new StretchViewport(w, h));
		Gdx.input.setInputProcessor(stageMain);
		stageMain.addActor(background);
        stageMain.addActor(fondoAire);
		stageMain.addActor(madera);
		stageMain.addActor(optionButton);
		stageMain.addActor(volumen);
		stageMain.addActor(selectLevelButton);
		stageMain.addActor(playButton);
		stageMain.addActor(tierra);
		stageMain.addActor(coma);
		stageMain.addActor(icono);
		stageMain.addActor(icono2);
		stageMain.addActor(backgroundOption);
		stageMain.addActor(rate);
		stageMain.addActor(menu);
		stageMain.addActor(back);
		stageMain.addActor(info);
		stageMain.addActor(music);
		stageMain.addActor(fx);
		stageMain.addActor(reset);
	}

	@Override
	public void resize(int width, int height) {}

	@Override
	public void show() {
		mostrarAdMon = true;
	}

	@Override
	public void hide() {}

	@Override
	public void pause() {}

	@Override
	public void resume() {}

	@Override
	public void dispose() {
		// Disposes the stage, then every texture this screen created, then the batch.
		stageMain.dispose();
		coma2Tex.dispose();
		comaTex1.dispose();
		tierraTex.dispose();
		backgroundTex.dispose();
		volOnTex.dispose();
		volOffTex.dispose();
		maderaTex.dispose();
		letreroTex.dispose();
		backgroundTex.dispose();
		rateTex.dispose();
		shareTex.dispose();
		menuTex.dispose();
		rateTex2.dispose();
		shareTex2.dispose();
		menuTex2.dispose();
		backgroundOptionTex.dispose();
		backTex.dispose();
		infoTex.dispose();
		infoTex2.dispose();
		musicTexOn.dispose();
		musicTexOff.dispose();
		fxOn.dispose();
		fxOff.dispose();
		resetTex.dispose();
		resetTex2.dispose();
		iconoTex.dispose();
		iconoTex2.dispose();
		fondoAireTex.dispose();
		playButton.getRegion().getTexture().dispose();
		selectLevelButton.getRegion().getTexture().dispose();
		optionButton.getRegion().getTexture().dispose();
		batch.dispose();
	}
}
