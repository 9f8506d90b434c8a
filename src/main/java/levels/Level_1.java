/*
 * Runs level 1 of a libGDX game as two main rooms, scenePrincipal1 and scenePrincipal2, each with
 * zoomed views built as nested anonymous Scene subclasses, all sharing one six-slot inventory, a
 * help button and a slide-in options panel. The constructor loads the shared textures, actors and
 * listeners, builds both main scenes, declares them (which also declares their views), and builds
 * a Stage only for scenePrincipal1. Every loadStage makes a fresh Stage, makes it the input
 * processor and re-adds the shared actors; navigation listeners build the target's stage, pass it
 * to game_Lvl1.setScreen and dispose the stage being left. Progress lives in shared state: the
 * isSelected flags, sizes and positions of arrayItems, counters such as elementsLeña, the 0/1/2
 * item states, and the options fields that every render advances through moveLogicOption. Using
 * items on hotspots opens further hotspots until the manija in scnPalanca sets levelComplete,
 * puerta rises and salidaEvent calls game_Lvl1.loadLevel(2).
 */
package levels;

import actors.MyActor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import controllers.Animation;

import game.MyGame;

import screens.Scene;

/**
 * All level state is kept in fields of this object so the anonymous Scene subclasses, being inner
 * classes, can read and change it directly from their listeners and render methods.
 */
public class Level_1 {
	/**
	 * Prefix for level-1 image files; the shared images such as marco, ayuda and sinNada, and the
	 * views' back.png, use literal paths instead.
	 */
	String path = "graphics/levels/level_1/";
	private String pathOption = "graphics/optionLevel/";
	/**
	 * Every listener reaches the game through this field, for setScreen, manager sounds, the
	 * player's level and the music and fx flags read by the options buttons.
	 */
	MyGame game_Lvl1;

	Texture optionTex;
	Texture ayudaTex;
	/**
	 * transparentTex backs every invisible hotspot actor; such an actor only gives a clickable
	 * rectangle, and setting its size to zero stops Stage hit-testing from finding it, which is
	 * how the code enables and disables clicks.
	 */
	Texture inventaryTex, maderaTex, transparentTex, marcoTex;
	/**
	 * Plain item icons; the ...2 set below is swapped in while an item is selected. Order in
	 * arrayItems: 0 huesoTex, 1 sogaTex, 2 llaveTex, 3 fosforoTex, 4 telaTex, 5 palancaTex.
	 */
	Texture huesoTex, sogaTex, llaveTex, fosforoTex,telaTex,palancaTex;
	Texture huesoTex2, sogaTex2, llaveTex2, fosforoTex2,telaTex2,palancaTex2;	
	/**
	 * w and h are the screen size in pixels. positionOption is the x of the options panel's left
	 * edge: it starts at w, just past the right edge, and moveLogicOption moves it in steps of 35
	 * between there and about 0.
	 */
	float w, h,positionOption;
	/**
	 * Six inventory actors shared by every stage of the level; their isSelected flags, sizes and
	 * positions carry the puzzle progress from one screen to the next.
	 */
	MyActor[] arrayItems;
	/**
	 * Frame and help actors added to every stage; none of them changes after loadActorsGlobal.
	 */
	MyActor ayuda, inventary, madera,marco;
	public Scene scenePrincipal1,scenePrincipal2;
	/**
	 * batch draws the rotating options icon over each stage. sprite is a single field that each
	 * scene's loadActors replaces, so after construction every scene rotates and draws the
	 * instance made last, in sceneHueco.loadActors.
	 */
	SpriteBatch batch;
	Sprite sprite;
	/**
	 * States of moveLogicOption: activateRotation true means the icon idles and spins; activate1
	 * true means the grow-and-shrink effect has not yet run for this opening; activate2 true means
	 * the panel is sliding back out to the right.
	 */
	boolean activate1 = true, activate2 = false, activateRotation = true;
	/**
	 * rot starts at five times the frame delta read at construction and drops by 1 per idle frame;
	 * renders apply rot % 360 so the angle stays within one turn. sizeStart is set later to w /
	 * 16, the icon's width.
	 */
	float sizeStart,rot = 5 * Gdx.graphics.getDeltaTime();
	
	Texture rateTex, shareTex, menuTex,infoTex,musicTexOn,musicTexOff,fxOn,fxOff,resetTex;
	Texture rateTex2, shareTex2, menuTex2,infoTex2,resetTex2;
	Texture backgroundOptionTex, backTex;
	/**
	 * Options panel actors, shared by every stage and moved together by MoveToOption.
	 */
	MyActor rate, share, menu,info,music,fx,backgroundOption,backOption,reset;

	/**
	 * Order matters here: textures are loaded before the actors that wrap them, actors before the
	 * listeners attached to them, and positionOption is set to w before loadActorsOption uses it
	 * as the panel's starting x.
	 */
	public Level_1(MyGame game) {
		game_Lvl1 = game;
		w = Gdx.graphics.getWidth();
		h = Gdx.graphics.getHeight();
		positionOption = w;
		arrayItems = new MyActor[6];

		loadTexturesGlobal();
		loadActorsGlobal();
		loadEventsGlobal();
		
		loadTextureOption();
		loadActorsOption();
		loadEventsOption();
		
		// LoadScenes only constructs the two Scene objects; declarate then loads each one's
		// textures, actors, listeners and views. Only scenePrincipal1 gets a Stage now, because
		// loadStage also takes the input processor; scenePrincipal2 builds its Stage when
		// ChangeScreenDer is clicked.
		LoadScenes();
		scenePrincipal1.declarate();
		scenePrincipal1.loadStage();
		scenePrincipal2.declarate();
		
		// Only the scenes' render methods use batch and sizeStart. sizeStart matches the icon
		// width w / 16 set in each loadActors, and moveLogicOption grows the icon until it passes
		// sizeStart + 10.
		batch = new SpriteBatch();
		sizeStart = w / 16;
	}

	/**
	 * Loads the options panel images; the ...2 variants are shown while a button is held, and for
	 * music and fx the second texture marks the off state.
	 */
	public void loadTextureOption() {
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
		musicTexOff = new Texture(pathOption+"music2.png");
		
		fxOn = new Texture(pathOption+"Fx.png");
		fxOff = new Texture(pathOption+"Fx2.png");
		
		resetTex = new Texture(pathOption+"reset.png");
		resetTex2 = new Texture(pathOption+"Reset2.png");
	}
	/**
	 * Every x here adds positionOption, which is w at this point, so the whole panel starts just
	 * past the right edge. The y values stay fixed; MoveToOption later sets only x with its own
	 * offsets, so on the first slide some buttons shift sideways from these values.
	 */
	private void loadActorsOption() {
		backgroundOption = new MyActor(new TextureRegion(backgroundOptionTex));
		// Example with w = 800 and h = 480: the panel spans x from 800 to 1600 and y from about
		// 68.6 to 480, so once slid to x = 0 it covers the whole area above the bottom strip.
		backgroundOption.setBounds(positionOption, h / 7, w, h * 6 / 7);
		
		menu = new MyActor(new TextureRegion(menuTex));
		menu.setBounds(positionOption+w / 5, h / 2+ h / 25, w / 8, h / 10);
		
		info = new MyActor(new TextureRegion(infoTex));
		info.setBounds(positionOption+w / 5, h / 2- h / 8, w / 8, h / 10);
		
		share = new MyActor(new TextureRegion(shareTex));
		share.setBounds(positionOption+w / 2, h / 2+ h / 25, w / 7, h / 10);
		
		rate = new MyActor(new TextureRegion(rateTex));
		rate.setBounds(positionOption+w / 2, h / 2- h / 8, w / 7, h / 10);
		
		// The music and fx icons are chosen from the current flags, so a new Level_1 shows the
		// state already set.
		music = new MyActor(new TextureRegion(game_Lvl1.ms.musicState ? musicTexOn : musicTexOff));
		music.setBounds(positionOption+w / 4, h / 5 + h / 20, w / 8, h / 12);
		
		fx = new MyActor(new TextureRegion(game_Lvl1.ms.fxState ? fxOn : fxOff));
		fx.setBounds(positionOption+w / 2 + w / 8, h / 5 + h / 20, w / 8, h / 16);
		
		backOption = new MyActor(new TextureRegion(backTex));
		backOption.setBounds(positionOption+w / 2 + w / 4, h / 5 , w / 10, h / 8);
		
		reset = new MyActor(new TextureRegion(resetTex));
		reset.setBounds(positionOption+w / 2 + w / 6, h / 3+h / 12 , w /16, h / 3+h / 15);
	}
	private void loadEventsOption() {
		// Adding 35 lifts positionOption back above 0 while the panel rests at or below 0 with
		// activate2 already true, which makes moveLogicOption slide it back out. Example with w =
		// 800: the panel stops at -5, a click gives 30, then 22 frames of +35 reach 800 and the
		// flags reset.
		backOption.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				positionOption+=35;
				super.clicked(event, x, y);
			}
		});
		// Press-and-release buttons swap to the pressed texture on touchDown and act on touchUp;
		// touchUp is delivered for any release of the pointer that pressed the button, so the
		// action also runs when the finger slides off before lifting.
		menu.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				menu.setRegion(new TextureRegion(menuTex2));
				return super.touchDown(event, x, y, pointer, button);
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				menu.setRegion(new TextureRegion(menuTex));
				// disposeLevel runs before the screen changes, releasing the level-wide textures
				// and batch; the scenes' own textures and stages are not released by it.
				disposeLevel();
				game_Lvl1.ms.loadStage();
				game_Lvl1.setScreen(game_Lvl1.ms);
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// info and rate follow the same press pattern, calling game_Lvl1.infoGame and
		// game_Lvl1.rateus on release.
		info.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				info.setRegion(new TextureRegion(infoTex2));
				return super.touchDown(event, x, y, pointer, button);
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				info.setRegion(new TextureRegion(infoTex));
				game_Lvl1.infoGame();
				super.touchUp(event, x, y, pointer, button);
			}
		});
		rate.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				rate.setRegion(new TextureRegion(rateTex2));
				return super.touchDown(event, x, y, pointer, button);
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				rate.setRegion(new TextureRegion(rateTex));
				game_Lvl1.rateus();
				super.touchUp(event, x, y, pointer, button);
			}
		});
		
		// The flag decides the branch and both the icon and the flag change together, so they stay
		// in step; turning music off calls manager.lowMusic and turning it on calls
		// manager.highMusic.
		music.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if(game_Lvl1.ms.musicState){
					music.setRegion(new TextureRegion(musicTexOff));
					game_Lvl1.ms.musicState = false;
					game_Lvl1.manager.lowMusic();
				}else{
					music.setRegion(new TextureRegion(musicTexOn));
					game_Lvl1.ms.musicState = true;
					game_Lvl1.manager.highMusic();
				}
				super.clicked(event, x, y);
			}
		});
		// Same toggle for fxState: off calls manager.disposeSound and on calls manager.loadSound,
		// so the flag and the sound calls change together.
		fx.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if(game_Lvl1.ms.fxState){
					fx.setRegion(new TextureRegion(fxOff));
					game_Lvl1.ms.fxState = false;
					game_Lvl1.manager.disposeSound();
				}else{
					fx.setRegion(new TextureRegion(fxOn));
					game_Lvl1.ms.fxState = true;
					game_Lvl1.manager.loadSound();
				}
				super.clicked(event, x, y);
			}
		});
		// resetGame receives 1, the same level number this class passes to watchVideo.
		reset.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				reset.setRegion(new TextureRegion(resetTex2));
				return super.touchDown(event, x, y, pointer, button);
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				reset.setRegion(new TextureRegion(resetTex));
				game_Lvl1.resetGame(1);
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}
	
	/**
	 * Repositions each options actor horizontally from positionOption; moveLogicOption calls it
	 * after every 35-pixel step so the buttons travel with the background. Only x changes, so the
	 * y values from loadActorsOption remain.
	 */
	private void MoveToOption() {
		backgroundOption.setX(positionOption);
		menu.setX(positionOption+w / 7 + w / 30);
		info.setX(positionOption+w / 7 + w / 30);
		share.setX(positionOption+w / 2);
		rate.setX(positionOption+w / 2);
		music.setX(positionOption+w / 4);
		fx.setX(positionOption+w / 2 + w / 15);
		backOption.setX(positionOption+w / 2 + w / 3-w / 30);
		reset.setX(positionOption+w / 2 + w / 3-w / 60);
	}
	/**
	 * Per-frame options state machine called by every scene's render before the icon is drawn.
	 * Idle: spin. After a click on option clears activateRotation, the icon grows 1 pixel per
	 * frame past sizeStart + 10, shrinks once, and the panel slides left 35 per frame until at or
	 * below 0. A backOption click starts the slide back, and reaching w restores idle.
	 */
	private void moveLogicOption() {
		if (activateRotation) {
			// The spin is 1 degree per frame, not per second, so its speed follows the frame rate.
			rot-=1;
		} else {
			// Example with w = 800: sizeStart is 50, so the width grows from 50 to 61 over 11
			// frames before the branch below runs.
			if (sprite.getWidth() <= sizeStart + 10 && activate1) {
				sprite.setSize(sprite.getWidth() + 1, sprite.getHeight() + 1);
			} else {
				// Runs once per opening: shrinks the icon, makes the first 35-pixel step and
				// clears activate1, so the grow step above is skipped until the panel has fully
				// closed.
				if (activate1) {
					sprite.setSize(sprite.getWidth() - 10,
							sprite.getHeight() - 10);
					positionOption -= 35;
					activate1 = false;
				}
				// From here on the size is set every frame: zero while the panel covers more than
				// half the screen, w / 16 by h / 10 otherwise, replacing the shrink made just
				// above.
				if (positionOption < w / 2) {
					sprite.setSize(0, 0);
				} else
					sprite.setSize(w / 16, h / 10);
				// Slide-in: each frame moves 35 left while the panel is on screen and not
				// returning. On the frame after it reaches 0 or below, activate2 is set, so the
				// next block takes over once backOption lifts positionOption above 0.
				if (positionOption < w && positionOption > 0 && !activate1
						&& !activate2) {
					positionOption -= 35;
					MoveToOption();
				} else if (positionOption <= 0) {
					activate2 = true;
				}
				if (positionOption > 0 && positionOption < w && activate2) {
					positionOption += 35;
					MoveToOption();
				} else if (positionOption >= w) {
					activate1 = true;
					activate2 = false;
					activateRotation = true;
					
				}
			}

		}
	}
	//-------------------------------------------------------------------------------------------------//
	public void loadTexturesGlobal() {
		// Level-wide textures; the ...2 item images are the highlighted versions swapped in by the
		// selection listeners.
		optionTex = new Texture(path + "option.png");
		ayudaTex = new Texture("graphics/levels/ayuda.png");
		inventaryTex = new Texture(path + "inventary.jpg");
		transparentTex = new Texture("graphics/sinNada.png");
		maderaTex = new Texture(path + "madera.jpg");
		marcoTex = new Texture("graphics/levels/marco.png");
				
		huesoTex = new Texture(path + "hueso.png");
		sogaTex = new Texture(path + "soga.png");
		llaveTex = new Texture(path + "llave.png");
		fosforoTex = new Texture(path + "fosforo.png");
		telaTex = new Texture(path + "tela.png");
		palancaTex = new Texture(path + "palanca.png");

		huesoTex2 = new Texture(path + "hueso2.png");
		sogaTex2 = new Texture(path + "soga2.png");
		llaveTex2 = new Texture(path + "llave2.png");
		fosforoTex2 = new Texture(path + "fosforo2.png");
		telaTex2 = new Texture(path + "tela2.png");
		palancaTex2 = new Texture(path + "palanca2.png");
	}

	/**
	 * Lays out the fixed frame: madera is the bottom strip, inventary the right-hand column from x
	 * = w * 8 / 9, and marco the rest above the strip. Example with w = 900 and h = 480: the
	 * column is 100 wide from x = 800, and the strip is about 63.8 high, with inventary filling
	 * from there to 480.
	 */
	public void loadActorsGlobal() {
		inventary = new MyActor(new TextureRegion(inventaryTex));
		inventary.setBounds((w * 8 / 9), h / 7 - h / 100, w / 9, h * 6 / 7
				+ h / 100);
		madera = new MyActor(new TextureRegion(maderaTex));
		madera.setBounds(0, 0, w, h / 7 - h / 100);
		marco = new MyActor(new TextureRegion(marcoTex));
		marco.setBounds(0, h/7-h / 100, w*8 / 9, h-h / 7 + h / 100);
	
		ayuda = new MyActor(new TextureRegion(ayudaTex));
		ayuda.setBounds(w / 40, h-h / 6 + h / 25, w / 16, h / 10);

		// Items get only a position here, one slot per index down the column, and indexes 0 and 5
		// share the top slot. Scene listeners later resize and move them as the puzzle goes on.
		arrayItems[0] = new MyActor(new TextureRegion(huesoTex));
		arrayItems[0].setPosition((w * 8 / 9) + w / 50, h - h / 7 + h / 90);
		arrayItems[1] = new MyActor(new TextureRegion(sogaTex));
		arrayItems[1].setPosition((w * 8 / 9) + w / 50, h - h / 4 - h / 20);
		arrayItems[2] = new MyActor(new TextureRegion(llaveTex));
		arrayItems[2].setPosition((w * 8 / 9) + w / 50, h / 2 + h / 35);
		arrayItems[3] = new MyActor(new TextureRegion(fosforoTex));
		arrayItems[3].setPosition((w * 8 / 9) + w / 50, (h / 2) - h / 6 + h  / 42);
		arrayItems[4] = new MyActor(new TextureRegion(telaTex));
		arrayItems[4].setPosition((w * 8 / 9) + w / 50, h / 7 + h / 28);
		arrayItems[5] = new MyActor(new TextureRegion(palancaTex));
		arrayItems[5].setPosition((w * 8 / 9) + w / 50, h - h / 7 + h / 90);
		
	}

	/**
	 * Called by every loadStage. Because stage.addActor takes an actor out of its previous parent,
	 * these seven actors always belong to the stage built last.
	 */
	public void loadItemsToInventary(Stage stage) {
		for (int i = 0; i < arrayItems.length; i++) {
			stage.addActor(arrayItems[i]);
		}
		stage.addActor(ayuda);
	}
	/**
	 * Clears the selection flag and restores the plain texture on all six items; the listeners
	 * below use it so that at most one item is selected at a time.
	 */
	public void DeselectedItems() {
		arrayItems[0].isSelected = false;
		arrayItems[0].setRegion(new TextureRegion(huesoTex));
		arrayItems[1].setRegion(new TextureRegion(sogaTex));
		arrayItems[1].isSelected = false;
		arrayItems[2].setRegion(new TextureRegion(llaveTex));
		arrayItems[2].isSelected = false;
		arrayItems[3].isSelected = false;
		arrayItems[3].setRegion(new TextureRegion(fosforoTex));
		arrayItems[4].setRegion(new TextureRegion(telaTex));
		arrayItems[4].isSelected = false;
		arrayItems[5].setRegion(new TextureRegion(palancaTex));
		arrayItems[5].isSelected = false;
	}
	public void loadEventsGlobal() {
		// Each item toggles: clicking the selected item deselects it, and clicking another clears
		// all selections first, then selects this one with its highlighted texture. Hotspot
		// listeners read isSelected to decide whether an item is being used on them.
		arrayItems[0].addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				if (arrayItems[0].isSelected) {
					arrayItems[0].isSelected = false;
					arrayItems[0].setRegion(new TextureRegion(huesoTex));
				} else {
					DeselectedItems();
					arrayItems[0].isSelected = true;
					arrayItems[0].setRegion(new TextureRegion(huesoTex2));
				}
			}
		});
		arrayItems[1].addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				if (arrayItems[1].isSelected) {
					arrayItems[1].isSelected = false;
					arrayItems[1].setRegion(new TextureRegion(sogaTex));
				} else {
					DeselectedItems();
					arrayItems[1].isSelected = true;
					arrayItems[1].setRegion(new TextureRegion(sogaTex2));
				}
			}
		});
		arrayItems[2].addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				if (arrayItems[2].isSelected) {
					arrayItems[2].isSelected = false;
					arrayItems[2].setRegion(new TextureRegion(llaveTex));
				} else {
					DeselectedItems();
					arrayItems[2].isSelected = true;
					arrayItems[2].setRegion(new TextureRegion(llaveTex2));
				}
			}
		});
		arrayItems[3].addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				if (arrayItems[3].isSelected) {
					arrayItems[3].isSelected = false;
					arrayItems[3].setRegion(new TextureRegion(fosforoTex));
				} else {
					DeselectedItems();
					arrayItems[3].isSelected = true;
					arrayItems[3].setRegion(new TextureRegion(fosforoTex2));
				}
			}
		});
		arrayItems[4].addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				if (arrayItems[4].isSelected) {
					arrayItems[4].isSelected = false;
					arrayItems[4].setRegion(new TextureRegion(telaTex));
				} else {
					DeselectedItems();
					arrayItems[4].isSelected = true;
					arrayItems[4].setRegion(new TextureRegion(telaTex2));
				}
			}
		});
		arrayItems[5].addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				if (arrayItems[5].isSelected) {
					arrayItems[5].isSelected = false;
					arrayItems[5].setRegion(new TextureRegion(palancaTex));
				} else {
					DeselectedItems();
					arrayItems[5].isSelected = true;
					arrayItems[5].setRegion(new TextureRegion(palancaTex2));
				}
			}
		});
		// Passes level number 1 to game_Lvl1.watchVideo.
		ayuda.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				game_Lvl1.watchVideo(1);
				super.clicked(event, x, y);
			}
		});
	}
	//-------------------------------------------------------------------------------------------------//
	public void LoadScenes(){
		// First main room. Its own w and h shadow Level_1's fields and are set in declarate; the
		// views declared inside read these same fields.
		scenePrincipal1 = new Scene() {
			Stage stageScn1_lvl1;
			MyActor scnPrincipal1, fogata, ChangeScreenDer, option, salidaEvent,zoomCostilla,zoomPuzzle,zoomFogata,zoomPalanca,puerta,roca,sobrePuerta,sogaEvent;
			Texture background1Tex, botonDerechaTex, fogataOnTex,rocaTex, fogataOffTex, fogata3,background1TexOn,roca2Tex,puertaTex,sobrePuertaTex2,sobrePuertaTex;
			float w, h;
			// elementsLeña counts items used on leñaEvent: 1 after arrayItems[4], 2 after
			// arrayItems[3]. sogaIsSelected is 0 until rocaEvent reveals arrayItems[1], 1 while it
			// lies in scnRoca unpicked, 2 once picked.
			int elementsLeña = 0, sogaIsSelected = 0;
			// levelComplete is set by the manija listener in scnPalanca; puertaAnim is set when
			// leaving scnPalanca after that and makes render raise puerta.
			boolean levelComplete = false,puertaAnim = false;
			Scene scnEsqueleto,scnPuzzle,scnFogata,scnPalanca,scnRoca;

			@Override
			public void declarate() {
				// w and h must be set before loadActors, which divides them.
				w = Gdx.graphics.getWidth();
				h = Gdx.graphics.getHeight();

				// loadScenes must come before the views' declarate calls because it creates those
				// Scene objects; the views get no Stage until one of the zoom listeners calls
				// their loadStage.
				loadTextures();
				loadActors();
				loadScenes();
				loadEvents();
				scnEsqueleto.declarate();
				scnPuzzle.declarate();
				scnFogata.declarate();
				scnPalanca.declarate();
				scnRoca.declarate();
				super.declarate();
			}
			
			@Override
			public void loadTextures() {
				background1Tex = new Texture(path + "scenePrincipal1.jpg");
				background1TexOn = new Texture(path + "scenePrincipal1On.jpg");
				botonDerechaTex = new Texture(path + "botonDerecha.png");
				fogataOnTex = new Texture(path + "fogataOn.png");
				fogataOffTex = new Texture(path + "fogataOff.png");
				fogata3 = new Texture(path + "fogata3.png");
				rocaTex = new Texture(path + "roca.png");
				roca2Tex = new Texture(path + "roca2.png");
				puertaTex= new Texture(path + "puerta.jpg");
				sobrePuertaTex2= new Texture(path + "sobrePuertaOff.jpg");
				sobrePuertaTex=   new Texture(path + "sobrePuerta.jpg");
				super.loadTextures();
			}
			@Override
			public void loadActors() {
				// The play-area rectangle shared by every background actor sits inside marco with
				// margins of w / 80 and h / 50. Example with w = 800 and h = 480: x 10, y about
				// 78.2, width about 691.1, height about 392.2.
				scnPrincipal1 = new MyActor(new TextureRegion(background1Tex));
				scnPrincipal1.setBounds(w/80, h / 7 + h/50, w * 8 / 9-w/80-w/80, h * 6 / 7-h/50-h/50);
				ChangeScreenDer = new MyActor(new TextureRegion(botonDerechaTex));
				ChangeScreenDer.setBounds(w * 8 / 9-w/14, h / 7 - h / 100,w / 14, h / 9);
				// option is an invisible hit area over the icon; the visible icon is the sprite
				// drawn by render, and its origin at (w / 32, h / 20), the centre of a w / 16 by h
				// / 10 box, makes it turn in place.
				option = new MyActor(new TextureRegion(transparentTex));
				option.setBounds(w * 8 / 9-w / 15, h - h / 8 + h / 40, w / 16, h / 10);
				sprite = new Sprite(optionTex);
				sprite.setBounds(w * 8 / 9-w / 14, h - h / 8 + h / 40, w / 16, h / 10);
				sprite.setOrigin(w / 32, h / 20);
				fogata =new MyActor(new TextureRegion(fogataOffTex));
				fogata.setBounds(w / 2-w/14, h / 6 +h / 80, w / 6, h / 5+h / 10);
				roca  =new MyActor(new TextureRegion(rocaTex));
				roca.setBounds(w / 5+w / 12, h / 3 +h / 18, w / 16, h / 10);
				
				// The zoom hotspots use transparentTex, so they are invisible click areas over
				// parts of the background.
				zoomCostilla  =new MyActor(new TextureRegion(transparentTex));
				zoomCostilla .setBounds(w / 2, h / 2 -h / 8, w / 8, h / 7);
				zoomPuzzle  =new MyActor(new TextureRegion(transparentTex));
				zoomPuzzle .setBounds(w / 80, h / 4 +h / 12, w / 8, h / 6);
				zoomFogata  =new MyActor(new TextureRegion(transparentTex));
				zoomFogata .setBounds(w / 2-w / 10, h/6, w / 6, h / 7);
				zoomPalanca   =new MyActor(new TextureRegion(transparentTex));
				zoomPalanca.setBounds(w / 2, h / 2 +h / 12, w / 7, h / 5);
				sobrePuerta=new MyActor(new TextureRegion(sobrePuertaTex2));
				sobrePuerta.setBounds(w/3+w/90, h-h / 6 - h / 80, w / 7+w/80, h / 6-h/100);
				// salidaEvent starts with zero size, so it takes no clicks until the scnPalanca
				// back listener gives it puerta's size once levelComplete is true.
				salidaEvent=new MyActor(new TextureRegion(transparentTex));
				salidaEvent.setBounds(w/3+w/60, h / 2 -h / 20,0,0);
				puerta =new MyActor(new TextureRegion(puertaTex));
				puerta.setBounds(w/3+w/60, h / 2 -h / 20,w/7+w/300,h / 2 -h/ 8);
				super.loadActors();
			}
			@Override
			public void loadScenes() {
				// Zoom view whose costilla hotspot places arrayItems[0] in the view and starts
				// costillaAnimation.
				scnEsqueleto = new Scene() {
					Stage stageEsqueleto;
					MyActor backgroundHueso,option,back,costilla;
					Texture esqueletoCONhueso,esqueletoSINhueso,backTex;
					Animation costillaAnimation;
					
					@Override
					public void declarate() {
						loadTextures();
						loadActors();
						loadAnimations();
						loadEvents();
						super.declarate();
					}
					@Override
					public void loadTextures() {
						esqueletoCONhueso = new Texture(path + "esqueletoZoom.jpg");
						esqueletoSINhueso = new Texture(path + "esqueletoZoom2.jpg");
						backTex = new Texture("graphics/selectLevel/back.png");
						super.loadTextures();
					}	
					@Override
					public void loadActors() {
						backgroundHueso = new MyActor(new TextureRegion(esqueletoCONhueso));
						backgroundHueso.setBounds(w/80, h / 7 + h/50, w * 8 / 9-w/80-w/80, h * 6 / 7-h/50-h/50);
						option = new MyActor(new TextureRegion(transparentTex));
						option.setBounds(w * 8 / 9-w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite = new Sprite(optionTex);
						sprite.setBounds(w * 8 / 9-w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite.setOrigin(w / 32, h / 20);
						back =new MyActor(new TextureRegion(backTex));
						back.setBounds(w * 8 / 9-w/14, h / 7 - h / 100,w / 14, h / 9);
						costilla   =new MyActor(new TextureRegion(transparentTex));
						costilla .setBounds(w / 3+w / 25, h / 3 -h / 20, w / 6, h / 4);
						super.loadActors();
					}
					@Override
					public void loadEvents() {
						back.addListener(new ClickListener() {
							public void clicked(InputEvent event, float x, float y) {
								// The back click does nothing while costillaAnimation.transicion
								// is true; render keeps calling moveItemTo during that time.
								if(!costillaAnimation.transicion){
									scenePrincipal1.loadStage();
									game_Lvl1.setScreen(scenePrincipal1);
									// The main stage is built and shown before this view's stage
									// is disposed; the next visit's loadStage creates a new one.
									stageEsqueleto.dispose();
								}
							}
						});
						option.addListener(new ClickListener() {
							public void clicked(InputEvent event, float x, float y) {
								activateRotation = false;
							}
						});
						costilla.addListener(new ClickListener() {
							public void clicked(InputEvent event, float x, float y) {
								game_Lvl1.manager.playSound(3);
								backgroundHueso.setRegion(new TextureRegion(esqueletoSINhueso));
								// Zero size disables costilla for good, and no other code resizes
								// it, so arrayItems[0] can be taken only once.
								costilla.setSize(0, 0);
								arrayItems[0].setBounds(w/3+w/15,h/3,w/14,h/9);
								costillaAnimation.transicion = true;
							}
						});
						super.loadEvents();
					}
					public void loadAnimations() {
						// The first point is near the top inventory slot; the second is exactly
						// where the costilla listener puts arrayItems[0].
						costillaAnimation = new Animation(arrayItems[0],w*8/9+w/30,(h - h / 7) + (h / 60),w/3+w/15,h/3);
						super.loadAnimations();
					}
					@Override
					public void loadStage() {
						// setInputProcessor makes this new stage the input receiver. Actors draw
						// and are hit-tested in the order added: background, frame, hotspots and
						// items, then the options panel last so it covers everything when slid in.
						stageEsqueleto = new Stage(new StretchViewport(w, h));
						Gdx.input.setInputProcessor(stageEsqueleto);
						stageEsqueleto.addActor(backgroundHueso);
						stageEsqueleto.addActor(inventary);
						stageEsqueleto.addActor(madera);
						stageEsqueleto.addActor(marco);
						stageEsqueleto.addActor(back);
						stageEsqueleto.addActor(costilla);
						loadItemsToInventary(stageEsqueleto);
						stageEsqueleto.addActor(backgroundOption);
						stageEsqueleto.addActor(rate);
						stageEsqueleto.addActor(menu);
						stageEsqueleto.addActor(backOption);
						stageEsqueleto.addActor(info);
						stageEsqueleto.addActor(music);
						stageEsqueleto.addActor(fx);
						stageEsqueleto.addActor(reset);
						super.loadStage();
					}
					@Override
					public void render(float delta) {
						// Frame order: advance the item animation, act and draw the stage, update
						// the options state, then draw the icon sprite over the stage with the
						// level's batch.
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						if(costillaAnimation.transicion){
							costillaAnimation.moveItemTo();
						}
						stageEsqueleto.act();
						stageEsqueleto.draw();
						moveLogicOption();
						sprite.setRotation(rot % 360);
						batch.begin();
						sprite.draw(batch);
						// addActor on an actor already in this stage re-adds it at the end, so
						// option stays the topmost hit area; loadStage never adds it, so the first
						// frame does.
						stageEsqueleto.addActor(option);
						batch.end();
						super.render(delta);
					}
					@Override
					public void dispose() {
						esqueletoCONhueso.dispose();
						esqueletoSINhueso.dispose();
						backTex.dispose();
						stageEsqueleto.dispose();
						super.dispose();
					}
				};
				// Zoom view with no item interaction; its listeners only return to scenePrincipal1
				// or open the options panel.
				scnPuzzle = new Scene() {
					Stage stagePuzzle;
					MyActor Puzzle,back,option;
					Texture backgroundPuzzle,backTex;

					@Override
					public void declarate() {
						loadTextures();
						loadActors();
						loadEvents();
						super.declarate();
					}
					@Override
					public void loadTextures() {
						backgroundPuzzle = new Texture(path + "puzzleZoom.jpg");
						backTex = new Texture("graphics/selectLevel/back.png");
						super.loadTextures();
					}
					public void loadActors() {
						Puzzle = new MyActor(new TextureRegion(backgroundPuzzle));
						Puzzle.setBounds(w/80, h / 7 + h/50, w * 8 / 9-w/80-w/80, h * 6 / 7-h/50-h/50);
						back =new MyActor(new TextureRegion(backTex));
						back.setBounds(w * 8 / 9-w/14, h / 7 - h / 100,w / 14, h / 9);
						option = new MyActor(new TextureRegion(transparentTex));
						option.setBounds(w * 8 / 9-w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite = new Sprite(optionTex);
						sprite.setBounds(w * 8 / 9-w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite.setOrigin(w / 32, h / 20);
						super.loadActors();
					}
					@Override
					public void loadEvents() {
						back.addListener(new ClickListener() {
							public void clicked(InputEvent event, float x, float y) {
								scenePrincipal1.loadStage();
								game_Lvl1.setScreen(scenePrincipal1);
								stagePuzzle.dispose();
							}
						});
						option.addListener(new ClickListener() {
							public void clicked(InputEvent event, float x, float y) {
								activateRotation = false;
							}
						});
						super.loadEvents();
					}
					@Override
					public void loadStage() {
						stagePuzzle = new Stage(new StretchViewport(w, h));
						Gdx.input.setInputProcessor(stagePuzzle);
						stagePuzzle.addActor(Puzzle);
						stagePuzzle.addActor(marco);
						stagePuzzle.addActor(inventary);
						stagePuzzle.addActor(madera);
						stagePuzzle.addActor(back);
						loadItemsToInventary(stagePuzzle);
						stagePuzzle.addActor(backgroundOption);
						stagePuzzle.addActor(rate);
						stagePuzzle.addActor(menu);
						stagePuzzle.addActor(backOption);
						stagePuzzle.addActor(info);
						stagePuzzle.addActor(music);
						stagePuzzle.addActor(fx);
						stagePuzzle.addActor(reset);
						super.loadStage();
					};
					@Override
					public void render(float delta) {
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						stagePuzzle.act();
						stagePuzzle.draw();
						moveLogicOption();
						sprite.setRotation(rot % 360);
						batch.begin();
						sprite.draw(batch);
						stagePuzzle.addActor(option);
						batch.end();
						super.render(delta);
					}
					@Override
					public void dispose() {
						backgroundPuzzle.dispose();
						backTex.dispose();
						stagePuzzle.dispose();
						super.dispose();
					}
				};
				// Zoom view where arrayItems[4] and then arrayItems[3] are used on leñaEvent. It
				// also changes actors owned by scenePrincipal1 (fogata, scnPrincipal1, roca,
				// sobrePuerta), which keep the new regions because those actors persist between
				// stages.
				scnFogata = new Scene() {
					Stage stagefogata;
					MyActor fogataBackground,option,back,leñaEvent;
					Texture backgroundFogata,backgroundFogata2,backTex,backgroundFogata3;
					@Override
					public void declarate() {
						loadTextures();
						loadActors();
						loadEvents();
						super.declarate();
					}
					@Override
					public void loadTextures() {
						backgroundFogata = new Texture(path + "fogataOffZoom.jpg");
						backgroundFogata2 = new Texture(path + "fogataOnZoom.jpg");
						backgroundFogata3 = new Texture(path + "fogata3.jpg");
						backTex = new Texture("graphics/selectLevel/back.png");
						super.loadTextures();
					}	
					@Override
					public void loadActors() {
						fogataBackground = new MyActor(new TextureRegion(backgroundFogata));
						fogataBackground.setBounds(w/80, h / 7 + h/50, w * 8 / 9-w/80-w/80, h * 6 / 7-h/50-h/50);
						back =new MyActor(new TextureRegion(backTex));
						back.setBounds(w * 8 / 9-w/14, h / 7 - h / 100,w / 14, h / 9);
						// leñaEvent stays clickable until the second item is used, when it drops
						// to zero size.
						leñaEvent   =new MyActor(new TextureRegion(transparentTex));
						leñaEvent .setBounds(w / 3-w / 18, h / 4 +h / 9,w/3,h/3+h/20);
						
						option = new MyActor(new TextureRegion(transparentTex));
						option.setBounds(w * 8 / 9-w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite = new Sprite(optionTex);
						sprite.setBounds(w * 8 / 9-w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite.setOrigin(w / 32, h / 20);
						super.loadActors();
					}
					@Override
					public void loadEvents() {
						back.addListener(new ClickListener() {
							public void clicked(InputEvent event, float x, float y) {
								scenePrincipal1.loadStage();
								game_Lvl1.setScreen(scenePrincipal1);
								stagefogata.dispose();
							}
						});
						option.addListener(new ClickListener() {
							public void clicked(InputEvent event, float x, float y) {
								activateRotation = false;
							}
						});
						leñaEvent.addListener(new ClickListener() {
							public void clicked(InputEvent event, float x, float y) {
								
								// The cloth must be used first. The match check below needs
								// elementsLeña to be 1, so a selected match does nothing on an
								// unprepared fire.
								if (arrayItems[4].isSelected) {
									// Zero size hides the used item on every stage, since the same
									// actor is shown in the inventory column everywhere.
									arrayItems[4].setSize(0, 0);
									elementsLeña++;
									arrayItems[4].isSelected = false;
									fogata.setRegion(new TextureRegion(fogata3));
									fogataBackground.setRegion(new TextureRegion(backgroundFogata3));
								}
								if(elementsLeña == 1 && arrayItems[3].isSelected) {
										arrayItems[3].setSize(0, 0);
										elementsLeña++;
										arrayItems[3].isSelected = false;
										leñaEvent.setSize(0, 0);
										// Swaps images in this view and in scenePrincipal1;
										// elementsLeña reaching 2 here is what zoomPalanca checks.
										fogataBackground.setRegion(new TextureRegion(backgroundFogata2));
										scnPrincipal1.setRegion(new TextureRegion(background1TexOn));
										fogata.setRegion(new TextureRegion(fogataOnTex));
										roca.setRegion(new TextureRegion(roca2Tex));
										sobrePuerta.setRegion(new TextureRegion(sobrePuertaTex));
								}
							}
						});
						super.loadEvents();
					}
					@Override
					public void loadStage() {
						stagefogata = new Stage(new StretchViewport(w, h));
						Gdx.input.setInputProcessor(stagefogata);
						stagefogata.addActor(fogataBackground);
						stagefogata.addActor(marco);
						stagefogata.addActor(inventary);
						stagefogata.addActor(madera);
						stagefogata.addActor(back);
						stagefogata.addActor(leñaEvent);
						loadItemsToInventary(stagefogata);
						stagefogata.addActor(backgroundOption);
						stagefogata.addActor(rate);
						stagefogata.addActor(menu);
						stagefogata.addActor(backOption);
						stagefogata.addActor(info);
						stagefogata.addActor(music);
						stagefogata.addActor(fx);
						stagefogata.addActor(reset);
						super.loadStage();
					}
					@Override
					public void render(float delta) {
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						stagefogata.act();
						stagefogata.draw();
						moveLogicOption();
						sprite.setRotation(rot % 360);
						batch.begin();
						sprite.draw(batch);
						stagefogata.addActor(option);
						batch.end();
						super.render(delta);
					}
					@Override
					public void dispose() {
						backgroundFogata.dispose();
						backgroundFogata2.dispose();
						backTex.dispose();
						stagefogata.dispose();
						super.dispose();
					}
				};
				// Zoom view of the manija: arrayItems[5] used on palancaEvent makes spritePalanca
				// and spriteSombra appear, then repeated clicks on manija turn them. It has its
				// own w, h and SpriteBatch, separate from the level's batch.
				scnPalanca = new Scene() {
					Stage stagePalanca;
					Sprite spritePalanca,spriteSombra;
					MyActor palancaBackground,manija,option,back,palancaEvent,rueda;
					Texture backgroundPalanca,backgroundPalanca2,backTex,ruedaTex,manijaTex,sombraTex;
					SpriteBatch batch;
					boolean dibujarManija= false;
					float w, h;
					// Rotation in degrees applied to both sprites; it starts at 50 and falls by 15
					// per manija click.
					float rott = 50;
					@Override
					public void declarate() {
						w = Gdx.graphics.getWidth();
						h = Gdx.graphics.getHeight();
						loadTextures();
						loadActors();
						loadEvents();
						batch = new SpriteBatch();
						super.declarate();
					}
					public void loadTextures() {
						backgroundPalanca = new Texture(path + "palancaZoom.jpg");
						backgroundPalanca2 = new Texture(path + "fogataOnZoom.jpg");
						sombraTex = new Texture(path + "sobraPalanca.png");
						manijaTex = new Texture(path + "manija.png");
						ruedaTex = new Texture(path + "ruedaPalanca.png");
						backTex = new Texture("graphics/selectLevel/back.png");
						super.loadTextures();
					}	
					public void loadActors() {
						palancaBackground = new MyActor(new TextureRegion(backgroundPalanca));
						palancaBackground.setBounds(w/80, h / 7 + h/50, w * 8 / 9-w/80-w/80, h * 6 / 7-h/50-h/50);
						back =new MyActor(new TextureRegion(backTex));
						back.setBounds(w * 8 / 9-w/14, h / 7 - h / 100,w / 14, h / 9);
						palancaEvent   =new MyActor(new TextureRegion(transparentTex));
						palancaEvent .setBounds(w / 3-w / 20, h / 4 +h / 15,(w/4)+w/8,(h/3)+h/6);
						rueda = new MyActor(new TextureRegion(ruedaTex));
						rueda.setBounds(w / 4+w /42, h / 3+h / 30,w / 4+w/5+w/50,h / 3+h / 9+h/17);
						
						option = new MyActor(new TextureRegion(transparentTex));
						option.setBounds(w * 8 / 9-w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite = new Sprite(optionTex);
						sprite.setBounds(w * 8 / 9-w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite.setOrigin(w / 32, h / 20);
						
						manija = new MyActor(new TextureRegion(transparentTex));
						// manija is a large invisible area around rueda; only render adds it, and
						// only once dibujarManija is set, so it takes clicks only after
						// palancaEvent.
						manija.setBounds(rueda.getX()-w / 15,rueda.getY()-h / 6+h / 18	,w/3+w/5, h/2+h/6);
						
						// spritePalanca turns about (w / 30, h / 20) of its own box and
						// spriteSombra about its corner; both start at the same point beside
						// rueda.
						spritePalanca=new Sprite(new TextureRegion(manijaTex));
						spritePalanca.setOrigin(w / 30, h / 20);
						spritePalanca.setPosition(rueda.getX()+w / 9+w/100	,rueda.getY()+h / 7-h/60);
						spritePalanca.setSize(w / 3, h / 8);
						
						spriteSombra=new Sprite(new TextureRegion(sombraTex));
						spriteSombra.setOrigin(0, 0);
						spriteSombra.setPosition(rueda.getX()+w / 9+w/100	,rueda.getY()+h / 7-h/60);
						spriteSombra.setSize(w / 3, h / 8);
						
						super.loadActors();
					}
					public void loadEvents() {
						back.addListener(new ClickListener() {
							public void clicked(InputEvent event, float x, float y) {
								// With levelComplete true, leaving also sets puertaAnim for
								// scenePrincipal1's render and gives salidaEvent puerta's size;
								// render clears levelComplete once puerta starts rising, so these
								// effects happen on one exit.
								scenePrincipal1.loadStage();
								if(levelComplete){
									puertaAnim=true;
									salidaEvent.setSize(w/7+w/300,h/2-h/8);
									game_Lvl1.manager.playSound(1);
								}
								game_Lvl1.setScreen(scenePrincipal1);
								stagePalanca.dispose();
							}
						});
						option.addListener(new ClickListener() {
							public void clicked(InputEvent event, float x, float y) {
								activateRotation = false;
							}
						});
						// Needs arrayItems[5] selected: disables palancaEvent, hides the item and
						// turns on drawing of the sprites at 50 degrees.
						palancaEvent.addListener(new ClickListener() {
							public void clicked(InputEvent event, float x, float y) {
								if(arrayItems[5].isSelected){
									palancaEvent.setSize(0,0);
									arrayItems[5].isSelected = false;
									arrayItems[5].setSize(0,0);
									dibujarManija = true;
									spritePalanca.setRotation(rott % 360);
									spriteSombra.setRotation(rott % 360);
								}
							}
						});
						// Worked count: rott goes 50, 35, 20, 5, -10, -25 over five clicks; the
						// sixth click finds -25 not above -20, removes manija and sets
						// levelComplete.
						manija.addListener(new ClickListener() {
							public void clicked(InputEvent event, float x, float y) {
								if(rott>-20){
									game_Lvl1.manager.playSound(8);
									rott-=15;
									spritePalanca.setRotation(rott % 360);
									spriteSombra.setRotation(rott % 360);
								}else{
									manija.setSize(0,0);
									levelComplete = true;
									game_Lvl1.manager.playSound(26);
								}
							}
						});
						super.loadEvents();
					}
					@Override
					public void loadStage() {
						stagePalanca = new Stage(new StretchViewport(w, h));
						Gdx.input.setInputProcessor(stagePalanca);
						stagePalanca.addActor(palancaBackground);
						stagePalanca.addActor(marco);
						stagePalanca.addActor(inventary);
						stagePalanca.addActor(madera);
						stagePalanca.addActor(back);
						loadItemsToInventary(stagePalanca);
						stagePalanca.addActor(rueda);
						stagePalanca.addActor(palancaEvent);
						stagePalanca.addActor(backgroundOption);
						stagePalanca.addActor(rate);
						stagePalanca.addActor(menu);
						stagePalanca.addActor(backOption);
						stagePalanca.addActor(info);
						stagePalanca.addActor(music);
						stagePalanca.addActor(fx);
						stagePalanca.addActor(reset);
						super.loadStage();
					};
					@Override
					public void render(float delta) {
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						stagePalanca.act();
						stagePalanca.draw();
						// The sprites are drawn only after palancaEvent was used and while
						// positionOption is above w / 2, so they vanish once the options panel
						// covers more than half the screen.
						if(dibujarManija && positionOption>w/2){
							batch.begin();
							spriteSombra.draw(batch);
							spritePalanca.draw(batch);
							batch.end();
							// Re-adding manija each frame keeps it after the other actors, under
							// option, which is re-added later in the frame.
							stagePalanca.addActor(manija);
						}
						moveLogicOption();
						sprite.setRotation(rot % 360);
						batch.begin();
						sprite.draw(batch);
						stagePalanca.addActor(option);
						
						batch.end();
						super.render(delta);
					}
					@Override
					public void dispose() {
						backgroundPalanca.dispose();
						backgroundPalanca2.dispose();
						backTex.dispose();
						manijaTex.dispose();
						sombraTex.dispose();
						ruedaTex.dispose();
						batch.dispose();
						stagePalanca.dispose();
						super.dispose();
					}
				};
				// Zoom view of roca: arrayItems[0] used on rocaEvent moves roca in scenePrincipal1
				// and lays arrayItems[1] in the view with sogaEvent over it as its pick-up area.
				scnRoca = new Scene() {
					Stage stageRoca;
					MyActor backgroundRoca,option,back,rocaEvent;
					// roca2Tex here is this view's own field and shadows scenePrincipal1's
					// roca2Tex, which scnFogata uses.
					Texture roca1Tex,roca2Tex,backTex;
					Animation sogaAnimation;
					@Override
					public void declarate() {
						loadTextures();
						loadActors();
						loadAnimations();
						loadEvents();
						super.declarate();
					}
					@Override
					public void loadTextures() {
						roca1Tex= new Texture(path + "piedraZoom2.jpg");
						roca2Tex = new Texture(path + "piedraZoom1.jpg");
						backTex = new Texture("graphics/selectLevel/back.png");
						super.loadTextures();
					}	
					@Override
					public void loadActors() {
						backgroundRoca = new MyActor(new TextureRegion(roca1Tex));
						backgroundRoca.setBounds(w/80, h / 7 + h/50, w * 8 / 9-w/80-w/80, h * 6 / 7-h/50-h/50);
						back =new MyActor(new TextureRegion(backTex));
						back.setBounds(w * 8 / 9-w/14, h / 7 - h / 100,w / 14, h / 9);
						
						option = new MyActor(new TextureRegion(transparentTex));
						option.setBounds(w * 8 / 9-w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite = new Sprite(optionTex);
						sprite.setBounds(w * 8 / 9-w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite.setOrigin(w / 32, h / 20);
						rocaEvent   =new MyActor(new TextureRegion(transparentTex));
						rocaEvent .setBounds(w / 9,h / 4 +h / 18,w/3,h/3);
						sogaEvent = new MyActor(new TextureRegion(transparentTex));
						// Only positioned here; sogaEvent gets a size from rocaEvent and again
						// from the roca listener while sogaIsSelected is 1.
						sogaEvent.setPosition(w / 4-w/20, h / 3 -h / 8);
						super.loadActors();
					}
					@Override
					public void loadEvents() {
						back.addListener(new ClickListener() {
							public void clicked(InputEvent event, float x, float y) {
								if(!sogaAnimation.transicion){
									// At 1 the item still lies in this view unpicked; zeroing it
									// and sogaEvent keeps the shared actor from showing at this
									// spot on other stages, and the roca listener restores both
									// sizes on return.
									if(sogaIsSelected == 1){
										sogaEvent .setSize(0,0);
										arrayItems[1].setSize(0,0);
									}
									stageRoca.dispose();
									scenePrincipal1.loadStage();
									game_Lvl1.setScreen(scenePrincipal1);
								}
							}
						});
						option.addListener(new ClickListener() {
							public void clicked(InputEvent event, float x, float y) {
								activateRotation = false;
							}
						});
						// Needs arrayItems[0] selected. It is used up (zero size, deselected),
						// roca in scenePrincipal1 moves right by w / 20, rocaEvent is disabled,
						// and arrayItems[1] is laid in the view under sogaEvent.
						rocaEvent.addListener(new ClickListener() {
							public void clicked(InputEvent event, float x, float y) {
								if(arrayItems[0].isSelected){
									game_Lvl1.manager.playSound(10);
									backgroundRoca.setRegion(new TextureRegion(roca2Tex));
									arrayItems[0].setSize(0,0);
									roca.setPosition(roca.getX()+w/20, roca.getY());
									arrayItems[1].setBounds(w / 4 + w /35, h / 3 - h /13,w / 6, h / 6);
									rocaEvent.setSize(0,0);
									arrayItems[0].isSelected=false;
									sogaEvent.setSize(w / 4 + w /10, h / 4 + h /8);
									sogaIsSelected = 1;
								}
							}
						});
						// Picking up gives the item its inventory size and starts sogaAnimation;
						// state 2 stops the back and roca listeners from hiding or restoring it.
						sogaEvent.addListener(new ClickListener() {
							public void clicked(InputEvent event, float x, float y) {
								game_Lvl1.manager.playSound(3);
								sogaEvent.setSize(0,0);
								arrayItems[1].setSize(w / 14, h / 9);
								sogaAnimation.transicion = true;
								sogaIsSelected = 2;
							}
						});
						super.loadEvents();
					}
					public void loadAnimations() {
						sogaAnimation = new Animation(arrayItems[1],(w*8/9)+w/28,(h-h/8+h/12),w/6,h/2-h/15);
						super.loadAnimations();
					}
					@Override
					public void loadStage() {
						stageRoca = new Stage(new StretchViewport(w, h));
						Gdx.input.setInputProcessor(stageRoca);
						stageRoca.addActor(backgroundRoca);
						stageRoca.addActor(marco);
						stageRoca.addActor(inventary);
						stageRoca.addActor(madera);
						stageRoca.addActor(back);
						loadItemsToInventary(stageRoca);
						
						stageRoca.addActor(rocaEvent);
						stageRoca.addActor(sogaEvent);
						stageRoca.addActor(backgroundOption);
						stageRoca.addActor(rate);
						stageRoca.addActor(menu);
						stageRoca.addActor(backOption);
						stageRoca.addActor(info);
						stageRoca.addActor(music);
						stageRoca.addActor(fx);
						stageRoca.addActor(reset);
						super.loadStage();
					}
					@Override
					public void render(float delta) {
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						if(sogaAnimation.transicion){
							sogaAnimation.moveItemTo();
						}
						stageRoca.act();
						stageRoca.draw();
						moveLogicOption();
						sprite.setRotation(rot % 360);
						batch.begin();
						sprite.draw(batch);
						stageRoca.addActor(option);
						batch.end();
						super.render(delta);
					}
					@Override
					public void dispose() {
						roca1Tex.dispose();
						roca2Tex.dispose();
						backTex.dispose();
						stageRoca.dispose();
						super.dispose();
					}
				};
				super.loadScenes();
			}
			
			// Main room stage. puerta is added right after the background and before marco, so the
			// frame draws over it as render raises it; salidaEvent sits at puerta's spot.
			@Override
			public void loadStage() {
				stageScn1_lvl1 = new Stage(new StretchViewport(w, h));
				Gdx.input.setInputProcessor(stageScn1_lvl1);
				stageScn1_lvl1.addActor(scnPrincipal1);
				stageScn1_lvl1.addActor(puerta);
				stageScn1_lvl1.addActor(marco);

				stageScn1_lvl1.addActor(salidaEvent);
				stageScn1_lvl1.addActor(fogata);
				stageScn1_lvl1.addActor(sobrePuerta);
				stageScn1_lvl1.addActor(madera);
				stageScn1_lvl1.addActor(inventary);
				loadItemsToInventary(stageScn1_lvl1);
				stageScn1_lvl1.addActor(ChangeScreenDer);
				stageScn1_lvl1.addActor(zoomCostilla);
				stageScn1_lvl1.addActor(zoomPuzzle);
				stageScn1_lvl1.addActor(zoomFogata);
				stageScn1_lvl1.addActor(zoomPalanca);
				stageScn1_lvl1.addActor(roca);
				stageScn1_lvl1.addActor(backgroundOption);
				stageScn1_lvl1.addActor(rate);
				stageScn1_lvl1.addActor(menu);
				stageScn1_lvl1.addActor(info);
				stageScn1_lvl1.addActor(music);
				stageScn1_lvl1.addActor(fx);
				stageScn1_lvl1.addActor(reset);
				stageScn1_lvl1.addActor(backOption);
				super.loadStage();
			}
			
			@Override
			public void loadEvents() {
				option.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						activateRotation = false;
					}
				});
				// Builds scenePrincipal2's stage, shows it, then disposes this stage;
				// scenePrincipal2's actors and state persist from its declarate.
				ChangeScreenDer.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						scenePrincipal2.loadStage();
						game_Lvl1.setScreen(scenePrincipal2);
						stageScn1_lvl1.dispose();
					}
				});
				// Each zoom hotspot follows the same pattern: build the view's stage, show it,
				// dispose this stage.
				zoomCostilla.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						scnEsqueleto.loadStage();
						game_Lvl1.setScreen(scnEsqueleto);
						stageScn1_lvl1.dispose();
					}
				});
				zoomPuzzle.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						scnPuzzle.loadStage();
						game_Lvl1.setScreen(scnPuzzle);
						stageScn1_lvl1.dispose();
					}
				});
				zoomFogata.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						scnFogata.loadStage();
						game_Lvl1.setScreen(scnFogata);
						stageScn1_lvl1.dispose();
					}
				});
				roca.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						
						// At 1 the item still lies in scnRoca, so the sizes that scnRoca's back
						// listener set to zero are restored before that stage is built.
						if(sogaIsSelected==1){
							sogaEvent.setSize(w / 6, h / 6);
							arrayItems[1].setSize(w / 6, h / 6);
						}
						scnRoca.loadStage();
						game_Lvl1.setScreen(scnRoca);
						stageScn1_lvl1.dispose();
					}
				});
				zoomPalanca.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						// The lever view opens only after both fire items have been used, that is,
						// when elementsLeña is 2.
						if(elementsLeña==2){
							stageScn1_lvl1.dispose();
							scnPalanca.loadStage();
							game_Lvl1.setScreen(scnPalanca);
						}
					}
				});
				// Advances the player's level only when it is exactly 1, so a replay leaves it
				// unchanged; level 2 is loaded either way.
				salidaEvent.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						if(1==game_Lvl1.player.getLevel()){
							game_Lvl1.player.nextlevel();
						}
						game_Lvl1.loadLevel(2);
					}
				});
				super.loadEvents();
			}
			
			@Override
			public void render(float delta) {
				Gdx.gl20.glClearColor(0, 0, 0, 0);
				Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
				// puerta rises 3 pixels per frame until its y reaches h - h / 20 - h / 8. Example
				// with h = 480: from 216 to 396 takes 60 frames. levelComplete is cleared while it
				// moves so the scnPalanca back listener does not repeat its effects.
				if(puertaAnim){
					if(puerta.getY()<h-h / 20-h / 8){
						puerta.setPosition(puerta.getX(), puerta.getY()+3);
						levelComplete = false;
					}
				}
				stageScn1_lvl1.act();
				stageScn1_lvl1.draw();
				moveLogicOption();
				sprite.setRotation(rot % 360);
				batch.begin();
				sprite.draw(batch);
				stageScn1_lvl1.addActor(option);
				batch.end();
				super.render(delta);
			}
			
			// Disposes the views first, then this scene's textures and stage.
			@Override
			public void dispose() {
				scnEsqueleto.dispose();
				scnFogata.dispose();
				scnPuzzle.dispose();
				scnPalanca.dispose();
				scnRoca.dispose();
				background1Tex.dispose();
				background1TexOn.dispose();
				botonDerechaTex.dispose();
				fogataOffTex.dispose();
				fogataOnTex.dispose();	
				rocaTex.dispose();
				roca2Tex.dispose();
				fogata3.dispose();
				puertaTex.dispose();
				sobrePuertaTex.dispose();	
				sobrePuertaTex2.dispose();
				
				stageScn1_lvl1.dispose();
				super.dispose();
			}
		};//fin Escene principal 1
		// Second main room. fosforoEvent and huecoEvent are fields here but are created by
		// sceneAlmohada and sceneHueco in their loadActors, so they stay null until loadScenes and
		// those views' declarate have run.
		scenePrincipal2 = new Scene() {
			Stage stageScn2_lvl1;
			MyActor scnPrincipal2, sogaLarga,almuadaCama, ChangeScreenIzq, tela, yunque, option,fosforoEvent,yunqueEvent,huecoEvent,huecoZoom,cofreZoom,cofreEvent;
			Animation llaveAnimation, telaAnimation;
			Texture background2Tex, botonIzquierdaTex, yunqueTex, telaTex,sogaLargaTex,almuadaCamaTex;
			
			Scene sceneAlmohada,sceneCofre,sceneCofreAbierto,sceneHueco;
			float w, h;
			// Each of fosforoIsSelected, palancaIsSelected and llaveIsSelected is 0 before its
			// item is revealed, 1 while the item lies in its view unpicked and 2 once picked; back
			// listeners hide the item at 1 and the entering listeners restore it.
			int  fosforoIsSelected=0,palancaIsSelected =0,llaveIsSelected=0;
			// sogaUP starts the per-frame sogaLarga and yunque movement in render; cofreIsOpen
			// sends later cofreZoom clicks to sceneCofreAbierto.
			boolean sogaUP=false,cofreIsOpen=false;

			// Listeners are attached before the animations and views exist; that works because
			// they read telaAnimation, fosforoEvent and huecoEvent only when clicked.
			@Override
			public void declarate() {
				w = Gdx.graphics.getWidth();
				h = Gdx.graphics.getHeight();
				loadTextures();
				loadActors();
				loadEvents();
				loadAnimations();
				loadScenes();
				sceneAlmohada.declarate();
				sceneCofre.declarate();
				sceneCofreAbierto.declarate();
				sceneHueco.declarate();
				super.declarate();
			}
			@Override
			public void loadTextures() {
				background2Tex = new Texture(path + "scenePrincipal2.jpg");
				botonIzquierdaTex = new Texture(path + "boton izquierda.png");
				// This is the same Texture object as transparentTex, so disposing one disposes the
				// other.
				almuadaCamaTex = transparentTex;
				// A separate Texture from Level_1's telaTex, loaded from the same file and
				// released by this scene's dispose.
				telaTex = new Texture(path + "tela.png");
				yunqueTex = new Texture(path + "yunque.png");
				sogaLargaTex = new Texture(path + "soga3.png");
				
				super.loadTextures();
			}
			@Override
			public void loadActors() {
				scnPrincipal2 = new MyActor(new TextureRegion(background2Tex));
				scnPrincipal2.setBounds(w/80, h / 7 + h/50, w * 8 / 9-w/80-w/80, h * 6 / 7-h/50-h/50);
				ChangeScreenIzq = new MyActor(new TextureRegion(botonIzquierdaTex));
				ChangeScreenIzq.setBounds(w * 8 / 9-w/14, h / 7 - h / 100,w / 14, h / 9);
				option = new MyActor(new TextureRegion(transparentTex));
				option.setBounds(w * 8 / 9-w / 15, h - h / 8 + h / 40, w / 16, h / 10);
				sprite = new Sprite(optionTex);
				sprite.setBounds(w * 8 / 9-w / 15, h - h / 8 + h / 40, w / 16, h / 10);
				sprite.setOrigin(w / 32, h / 20);
				
				almuadaCama = new MyActor(new TextureRegion(almuadaCamaTex));
				almuadaCama.setBounds(w / 2+w/25, h / 4 +h / 9, w / 9, h / 8);
				cofreZoom   =new MyActor(new TextureRegion(transparentTex));
				cofreZoom .setBounds(w / 7, h / 2 -h / 40, w / 6, h / 6);
				huecoZoom   =new MyActor(new TextureRegion(transparentTex));
				// Zero size until the yunqueEvent listener sets w / 5 by h / 4, so huecoZoom opens
				// only after arrayItems[1] is used.
				huecoZoom .setBounds(w / 2-w/6, h / 2 -h / 4, 0,0);
				
				tela = new MyActor(new TextureRegion(telaTex));
				tela.setBounds(w / 2+w/8, h / 5 +h / 9, w / 11, h / 13);

				yunque = new MyActor(new TextureRegion(yunqueTex));
				yunque.setBounds((w / 2)-w/7-w/100, h / 2 -h / 6, w / 6, h / 7);

				// Gets a size only from the yunqueEvent listener; render then shortens it.
				sogaLarga = new MyActor(new TextureRegion(sogaLargaTex));
				
				sogaLarga.setPosition(w/3+w/22,h/2-h/17);
				
				//Globals
				yunqueEvent = new MyActor(new TextureRegion(transparentTex));
				// A separate invisible actor with yunque's bounds takes the click, so disabling it
				// with zero size leaves yunque itself visible.
				yunqueEvent.setBounds((w / 2)-w/7-w/100, h / 2 -h / 6, w / 6, h / 7);
		
				// No bounds here; the Farriba and cofreZoom listeners set them when arrayItems[5]
				// is placed, and only sceneCofreAbierto's stage adds it.
				cofreEvent  = new MyActor(new TextureRegion(transparentTex));
				
				super.loadActors();
			}
			@Override
			public void loadEvents() {
				option.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						activateRotation = false;
					}
				});
				// Leaving and each zoom click here do nothing while telaAnimation.transicion is
				// true.
				ChangeScreenIzq.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						if(!telaAnimation.transicion){
							stageScn2_lvl1.dispose();
							scenePrincipal1.loadStage();
							game_Lvl1.setScreen(scenePrincipal1);
						}
					}
				});
				// While fosforoIsSelected is 1, restores the sizes that sceneAlmohada's back
				// listener set to zero before that view's stage is built.
				almuadaCama.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						if(!telaAnimation.transicion){
							if(fosforoIsSelected==1){
								fosforoEvent.setBounds(w / 6, h / 2-h / 15,w / 10,h / 7);
								arrayItems[3].setBounds(w / 6, h / 2-h / 15,w / 10,h / 7);
							}
							stageScn2_lvl1.dispose();
							sceneAlmohada.loadStage();
							game_Lvl1.setScreen(sceneAlmohada);
						}
					}
				});
				// This stage is disposed before the view is chosen. Once cofreIsOpen, the open
				// view is shown, and while palancaIsSelected is 1 the item and cofreEvent are put
				// back where the Farriba listener first placed them.
				cofreZoom.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						if(!telaAnimation.transicion){
							stageScn2_lvl1.dispose();
							if(cofreIsOpen){
								if(palancaIsSelected==1){
									arrayItems[5].setPosition(w / 3+w/13, h / 3 +h / 10);
									cofreEvent.setBounds(w / 7, h / 4 ,w / 3+w/15, h / 3+h /10);
								}
								sceneCofreAbierto.loadStage();
								game_Lvl1.setScreen(sceneCofreAbierto);
							}else{
								sceneCofre.loadStage();
								game_Lvl1.setScreen(sceneCofre);
							}
						}
					}
				});
				// While llaveIsSelected is 1, restores the sizes that sceneHueco's back listener
				// set to zero, putting arrayItems[2] at (w / 3 + w / 15, h / 2).
				huecoZoom.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						if(!telaAnimation.transicion){
							if(llaveIsSelected==1){
								huecoEvent.setSize(w / 3+w/8, h / 2);
								arrayItems[2].setBounds(w / 3+w/15,h / 2,w/8,h/8);
							}
							stageScn2_lvl1.dispose();
							sceneHueco.loadStage();
							game_Lvl1.setScreen(sceneHueco);
							
						}
					}
				});
				
				// tela needs no item; it vanishes and arrayItems[4] starts at its spot, which is
				// also the second point of telaAnimation.
				tela.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						game_Lvl1.manager.playSound(3);
						tela.setSize(0,0);
						arrayItems[4].setPosition(w/2+w/8,h/5+h/25);
						arrayItems[4].setSize(w / 14, h / 9);
						telaAnimation.transicion = true;
					}
				});
				// Needs arrayItems[1] selected: uses it up, disables yunqueEvent, gives sogaLarga
				// its height, sets sogaUP for render, opens huecoZoom and sets llaveIsSelected to
				// 1.
				yunqueEvent.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						if(arrayItems[1].isSelected){
							arrayItems[1].setSize(0,0);
							yunqueEvent.setSize(0, 0);
							sogaLarga.setSize(w / 12, (h / 4) + (h / 7));
							arrayItems[1].isSelected = false;
							sogaUP =true;
							huecoZoom.setSize(w / 5, h / 4);
							llaveIsSelected=1;
						}
					}
				});
				super.loadEvents();
			}
			public void loadAnimations() {
				// sceneHueco declares its own llaveAnimation, which shadows this one inside that
				// view; this scene's render checks only this one.
				llaveAnimation = new Animation(arrayItems[2],(w*8/9)+w/90,(h/2+h / 60),w/3+w/18,h/2-h/5);
				telaAnimation = new Animation(arrayItems[4],(w*8/9)+w/44,(h/7)+(h/40),w/2+w/8,h/5+h/25);
				super.loadAnimations();
			}
			@Override
			public void loadStage() {
				stageScn2_lvl1 = new Stage(new StretchViewport(w, h));
				Gdx.input.setInputProcessor(stageScn2_lvl1);
				stageScn2_lvl1.addActor(scnPrincipal2);
				stageScn2_lvl1.addActor(marco);
				stageScn2_lvl1.addActor(inventary);
				stageScn2_lvl1.addActor(madera);
				stageScn2_lvl1.addActor(ChangeScreenIzq);
				stageScn2_lvl1.addActor(almuadaCama);
				stageScn2_lvl1.addActor(cofreZoom);
				stageScn2_lvl1.addActor(tela);
				stageScn2_lvl1.addActor(sogaLarga);
				stageScn2_lvl1.addActor(huecoZoom);
				stageScn2_lvl1.addActor(yunque);
				stageScn2_lvl1.addActor(yunqueEvent);
				
				loadItemsToInventary(stageScn2_lvl1);
				stageScn2_lvl1.addActor(backgroundOption);
				stageScn2_lvl1.addActor(rate);
				stageScn2_lvl1.addActor(menu);
				stageScn2_lvl1.addActor(backOption);
				stageScn2_lvl1.addActor(info);
				stageScn2_lvl1.addActor(music);
				stageScn2_lvl1.addActor(fx);
				stageScn2_lvl1.addActor(reset);
				super.loadStage();
			}
			
			@Override
			public void loadScenes() {
				//scenes de le Scene2
				sceneAlmohada = new Scene() {
					Stage stageAlmohada;
					MyActor backgroundAlmohada,option,back,almohada;
					Texture almohada1Tex,almohada2Tex,backTex;
					Animation fosforoAnimation;
					@Override
					public void declarate() {
						loadTextures();
						loadActors();
						loadAnimations();
						loadEvents();
						super.declarate();
					}
					@Override
					public void loadTextures() {
						almohada1Tex = new Texture(path + "almohadaZoom.jpg");
						almohada2Tex = new Texture(path + "almuadaZoom2.jpg");
						backTex = new Texture("graphics/selectLevel/back.png");
						super.loadTextures();
					}	
					@Override
					public void loadActors() {
						backgroundAlmohada = new MyActor(new TextureRegion(almohada1Tex));
						backgroundAlmohada.setBounds(w/80, h / 7 + h/50, w * 8 / 9-w/80-w/80, h * 6 / 7-h/50-h/50);
						option = new MyActor(new TextureRegion(transparentTex));
						option.setBounds(w * 8 / 9-w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite = new Sprite(optionTex);
						sprite.setBounds(w * 8 / 9-w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite.setOrigin(w / 32, h / 20);
						back =new MyActor(new TextureRegion(backTex));
						back.setBounds(w * 8 / 9-w/14, h / 7 - h / 100,w / 14, h / 9);
						almohada  = new MyActor(new TextureRegion(transparentTex));
						almohada .setBounds(w / 7, h / 3 -h / 15, w / 3+w/6, h / 2+h/6);

						// Stored in scenePrincipal2's field so almuadaCama can resize it before
						// this view's stage is built.
						fosforoEvent = new MyActor(new TextureRegion(transparentTex));
						fosforoEvent.setPosition(w / 12, h / 2 -h / 7);
						super.loadActors();
					}
					@Override
					public void loadEvents() {
						back.addListener(new ClickListener() {
							public void clicked(InputEvent event, float x, float y) {
								if(!fosforoAnimation.transicion){
									// fosforoIsSelected follows the same 0/1/2 pattern as the
									// rope: the match is hidden on leaving while it is still
									// unpicked and shown again by the almuadaCama listener.
									if(fosforoIsSelected == 1){
										fosforoEvent.setSize(0,0);
										arrayItems[3].setSize(0,0);
									}
									stageAlmohada.dispose();
									scenePrincipal2.loadStage();
									game_Lvl1.setScreen(scenePrincipal2);
								}
							}
						});
						option.addListener(new ClickListener() {
							public void clicked(InputEvent event, float x, float y) {
								activateRotation = false;
							}
						});
						 // Needs no item: reveals arrayItems[3] at w / 6 with fosforoEvent over
						 // it; almohada drops to zero size, so this runs once.
						 almohada.addListener(new ClickListener() {
							public void clicked(InputEvent event, float x, float y) {
								game_Lvl1.manager.playSound(10);
								backgroundAlmohada.setRegion(new TextureRegion(almohada2Tex));
								 almohada.setSize(0, 0);
								 fosforoEvent.setSize(w/3, h/4+h/10);   
								 arrayItems[3].setBounds(w/6, h / 2-h / 15,w/8,h/6);
								 fosforoIsSelected = 1;
							}
						});
						// Picking up gives the item its inventory size and starts
						// fosforoAnimation; state 2 stops the hide-and-restore steps.
						fosforoEvent.addListener(new ClickListener() {
							public void clicked(InputEvent event, float x, float y) {
								game_Lvl1.manager.playSound(3);
								 fosforoEvent.setSize(0,0);
								 arrayItems[3].setSize(w/16, h/9);
								 fosforoAnimation.transicion =true;
								 fosforoIsSelected = 2;
							}
						});
						super.loadEvents();
					}
					public void loadAnimations() {
						fosforoAnimation =new Animation(arrayItems[3],(w*8/9)+w/30,(h/2-h / 6)+(h / 90),w/6,h/2-h/15);
						super.loadAnimations();
					}
					@Override
					public void loadStage() {
						stageAlmohada = new Stage(new StretchViewport(w, h));
						Gdx.input.setInputProcessor(stageAlmohada);
						stageAlmohada.addActor(backgroundAlmohada);
						stageAlmohada.addActor(marco);
						stageAlmohada.addActor(inventary);
						stageAlmohada.addActor(madera);
						stageAlmohada.addActor(back);
						stageAlmohada.addActor( almohada);
						loadItemsToInventary(stageAlmohada);
						stageAlmohada.addActor(fosforoEvent);
						stageAlmohada.addActor(backgroundOption);
						stageAlmohada.addActor(rate);
						stageAlmohada.addActor(menu);
						stageAlmohada.addActor(backOption);
						stageAlmohada.addActor(info);
						stageAlmohada.addActor(music);
						stageAlmohada.addActor(fx);
						stageAlmohada.addActor(reset);
						super.loadStage();
					}
					@Override
					public void render(float delta) {
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						if(fosforoAnimation.transicion){
							fosforoAnimation.moveItemTo();
						}
						stageAlmohada.act();
						stageAlmohada.draw();
						moveLogicOption();
						sprite.setRotation(rot % 360);
						batch.begin();
						sprite.draw(batch);
						stageAlmohada.addActor(option);
						batch.end();
						super.render(delta);
					}
					@Override
					public void dispose() {
						almohada1Tex.dispose();
						almohada2Tex.dispose();
						backTex.dispose();
						stageAlmohada.dispose();
						super.dispose();
					}
				};
				// Closed cofre view: arrayItems[2] used on cerraduraEvent reveals four arrow
				// buttons, and a code entered with them opens sceneCofreAbierto.
				sceneCofre = new Scene() {
					Stage stageCofre;
					MyActor backgroundCofre,option,back,Fabajo,Farriba,Fderecha,Fizquierda,cerraduraEvent;
					Texture cofreTex,cofreTex2,FabajoTex,FabajoTex2,FarribaTex,FarribaTex2,backTex,FderechaTex,FderechaTex2,FizquierdaTex,FizquierdaTex2;
					// the last arrow presses, at most 12 digits
					String clavePuzzle;
					// apretable is cleared on any arrow's touchDown and set again on any arrow's
					// touchUp, so only one press counts until the finger lifts.
					boolean apretable=true;
					@Override
					public void declarate() {
						loadTextures();
						loadActors();
						loadEvents();
						super.declarate();
					}
					@Override
					public void loadTextures() {
						cofreTex =  new Texture(path + "cofreZoom.jpg");
						cofreTex2 =  new Texture(path + "cofreZoom2.jpg");
						backTex = new Texture("graphics/selectLevel/back.png");
						FabajoTex = new Texture(path + "abajo.png");
						FabajoTex2= new Texture(path + "abajo2.png");
						FarribaTex = new Texture(path + "arriba.png");
						FarribaTex2 = new Texture(path + "arriba2.png");
						FizquierdaTex = new Texture(path + "izquierda.png");
						FizquierdaTex2 = new Texture(path + "izquierda2.png");
						FderechaTex = new Texture(path + "derecha.png");
						FderechaTex2 = new Texture(path + "derecha2.png");
						super.loadTextures();
					}	
					@Override
					public void loadActors() {
						backgroundCofre = new MyActor(new TextureRegion(cofreTex));
						backgroundCofre.setBounds(w/80, h / 7 + h/50, w * 8 / 9-w/80-w/80, h * 6 / 7-h/50-h/50);
						back =new MyActor(new TextureRegion(backTex));
						back.setBounds(w * 8 / 9-w/14, h / 7 - h / 100,w / 14, h / 9);
						
						option = new MyActor(new TextureRegion(transparentTex));
						option.setBounds(w * 8 / 9-w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite = new Sprite(optionTex);
						sprite.setBounds(w * 8 / 9-w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite.setOrigin(w / 32, h / 20);
						cerraduraEvent = new MyActor(new TextureRegion(transparentTex));
						cerraduraEvent.setBounds(w/3+w/10, h / 3 +h/20, w / 4, h / 3);
							
						Fabajo=new MyActor(new TextureRegion(FabajoTex));
						Fabajo.setPosition(w/6+w/15, h / 2 -h / 6);
						Farriba=new MyActor(new TextureRegion(FarribaTex));
						Farriba.setPosition(w/6+w/15, h / 2 +h / 7+h/150);
						Fderecha=new MyActor(new TextureRegion(FderechaTex));
						Fderecha.setPosition(w/4+w/18, h / 2 +h / 35);
						Fizquierda=new MyActor(new TextureRegion(FizquierdaTex));
						Fizquierda.setPosition(w/9, h / 2 +h / 35);
						super.loadActors();
					}
					@Override
					public void loadEvents() {
						back.addListener(new ClickListener() {
							public void clicked(InputEvent event, float x, float y) {
								stageCofre.dispose();
								scenePrincipal2.loadStage();
								game_Lvl1.setScreen(scenePrincipal2);
							}
						});
						option.addListener(new ClickListener() {
							public void clicked(InputEvent event, float x, float y) {
								activateRotation = false;
							}
						});
						// Needs arrayItems[2] selected: uses it up, disables the lock area and
						// gives the four arrows their sizes.
						cerraduraEvent.addListener(new ClickListener() {
							public void clicked(InputEvent event, float x, float y) {
								if(arrayItems[2].isSelected){
									backgroundCofre.setRegion(new TextureRegion(cofreTex2));
									game_Lvl1.manager.playSound(2);
									arrayItems[2].setSize(0,0);
									cerraduraEvent.setSize(0, 0);
									arrayItems[2].isSelected =false;
									Fabajo.setSize(w/20, h/9+h/20);
									Farriba.setSize(w/20, h/9+h/20);
									Fizquierda.setSize(w/10, h/12);
									Fderecha.setSize(w/10, h/12);
								}
							}
						});
						// Only the Farriba release checks the code, so the last press must be
						// Farriba. Digits are 1 for Farriba, 2 for Fderecha, 3 for Fabajo and 4
						// for Fizquierda, so the code needs five Fizquierda, five Fderecha and two
						// Farriba presses in that order; earlier presses are shifted out.
						Farriba.addListener(new ClickListener() {
							public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
								apretable=true; 
								Farriba.setRegion(new TextureRegion(FarribaTex));
								if(clavePuzzle.equals("444442222211")){
									cofreIsOpen = true;
									stageCofre.dispose();
									sceneCofreAbierto.loadStage();
									game_Lvl1.manager.playSound(26);
									game_Lvl1.setScreen(sceneCofreAbierto);
									// Unless arrayItems[5] was already picked, places it and
									// cofreEvent in the open view and sets palancaIsSelected to 1.
									if(palancaIsSelected!=2){
										arrayItems[5].setPosition(w / 3+w/13, h / 3 +h / 10);
										cofreEvent.setBounds(w / 7, h / 4 ,w / 3+w/15, h / 3+h /10);
										palancaIsSelected=1;
									}
								}
								super.touchUp(event, x, y, pointer, button);
							}
							// Appends '1' while fewer than 12 digits are stored; at 12 every digit
							// shifts left and '1' is written last, dropping the oldest. Example:
							// "444442222213" then Farriba gives "444422222131".
							public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
								if(apretable){
									game_Lvl1.manager.playSound(8);
									Farriba.setRegion(new TextureRegion(FarribaTex2));
									apretable=false;
									if(clavePuzzle.length()==12){
										char[] tmp = clavePuzzle.toCharArray();
										for (int i = 0; i < 11; i++) {
											tmp[i]=tmp[i+1];
										}
										tmp[11]='1';
										clavePuzzle = new String(tmp);
									}else{
										clavePuzzle+="1";
									}
								}
								return super.touchDown(event, x, y, pointer, button);
							}
						});
						// Same shift buffer as Farriba, writing '3'; releasing Fabajo only
						// restores its texture and apretable, without checking the code.
						Fabajo.addListener(new ClickListener() {
							public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
								Fabajo.setRegion(new TextureRegion(FabajoTex));
								apretable=true; 
								super.touchUp(event, x, y, pointer, button);
							}
							@Override
							public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
								if(apretable){
									Fabajo.setRegion(new TextureRegion(FabajoTex2));
									apretable=false;
									game_Lvl1.manager.playSound(8);
									if(clavePuzzle.length()==12){
										char[] tmp = clavePuzzle.toCharArray();
										for (int i = 0; i < 11; i++) {
											tmp[i]=tmp[i+1];
										}
										tmp[11]='3';
										clavePuzzle = new String(tmp);
									}else{
										clavePuzzle+="3";
									}
								}
								return super.touchDown(event, x, y, pointer, button);
							}
						});
						Fderecha.addListener(new ClickListener() {
							public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
								apretable=true; 
								Fderecha.setRegion(new TextureRegion(FderechaTex));
								super.touchUp(event, x, y, pointer, button);
							}
							@Override
							public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
								if(apretable){
									apretable=false;
									Fderecha.setRegion(new TextureRegion(FderechaTex2));
									game_Lvl1.manager.playSound(8);
									if(clavePuzzle.length()==12){
										char[] tmp = clavePuzzle.toCharArray();
										for (int i = 0; i < 11; i++) {
											tmp[i]=tmp[i+1];
										}
										tmp[11]='2';
										clavePuzzle = new String(tmp);
									}else{
										clavePuzzle+="2";
									}
								}
								return super.touchDown(event, x, y, pointer, button);
							}
						});
						Fizquierda.addListener(new ClickListener() {
							public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
								Fizquierda.setRegion(new TextureRegion(FizquierdaTex));
								apretable=true; 
								super.touchUp(event, x, y, pointer, button);
							}
							@Override
							public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
								if(apretable){
									apretable=false;
									Fizquierda.setRegion(new TextureRegion(FizquierdaTex2));
									game_Lvl1.manager.playSound(8);
									if(clavePuzzle.length()==12){
										char[] tmp = clavePuzzle.toCharArray();
										for (int i = 0; i < 11; i++) {
											tmp[i]=tmp[i+1];
										}
										tmp[11]='4';
										clavePuzzle = new String(tmp);
									}else{
										clavePuzzle+="4";
									}
								}
								return super.touchDown(event, x, y, pointer, button);
							}
						});
						super.loadEvents();
					}
					@Override
					public void loadStage() {
						stageCofre = new Stage(new StretchViewport(w, h));
						Gdx.input.setInputProcessor(stageCofre);
						stageCofre.addActor(backgroundCofre);
						stageCofre.addActor(marco);
						stageCofre.addActor(inventary);
						stageCofre.addActor(madera);
						stageCofre.addActor(back);
						stageCofre.addActor(Fabajo);
						stageCofre.addActor(Farriba);
						stageCofre.addActor(Fderecha);
						stageCofre.addActor(Fizquierda);

						loadItemsToInventary(stageCofre);
						stageCofre.addActor(cerraduraEvent);
						stageCofre.addActor(backgroundOption);
						stageCofre.addActor(rate);
						stageCofre.addActor(menu);
						stageCofre.addActor(backOption);
						stageCofre.addActor(info);
						stageCofre.addActor(music);
						stageCofre.addActor(fx);
						stageCofre.addActor(reset);
						// Each visit starts with an empty code, so a partial entry is lost on
						// leaving.
						clavePuzzle = "";
						super.loadStage();
					}
					@Override
					public void render(float delta) {
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						stageCofre.act();
						stageCofre.draw();
						moveLogicOption();
						sprite.setRotation(rot % 360);
						batch.begin();
						sprite.draw(batch);
						stageCofre.addActor(option);
						batch.end();
						super.render(delta);
					}
					
					@Override
					public void dispose() {
						cofreTex.dispose();
						FarribaTex.dispose();
						FabajoTex.dispose();
						FizquierdaTex.dispose();
						FderechaTex.dispose();
						FarribaTex2.dispose();
						FabajoTex2.dispose();
						FizquierdaTex2.dispose();
						FderechaTex2.dispose();
						backTex.dispose();
						stageCofre.dispose();
						super.dispose();
					}
				};
				// Open cofre view; cofreEvent takes arrayItems[5] while palancaIsSelected is 1.
				sceneCofreAbierto = new Scene() {
					Stage stageCofreAbierto;
					MyActor backgroundCofre,option,back;
					Texture cofreAbiertoTex,backTex,cofreAbiertoTex2;
					Animation palancaAnimation;
					@Override
					public void declarate() {
						loadTextures();
						loadActors();
						loadAnimations();
						loadEvents();
						super.declarate();
					}
					@Override
					public void loadTextures() {
						cofreAbiertoTex = new Texture(path + "cofreAbiertoZoom.jpg");
						cofreAbiertoTex2 = new Texture(path + "cofreAbiertoZoom2.jpg");
						backTex = new Texture("graphics/selectLevel/back.png");
						super.loadTextures();
					}	
					@Override
					public void loadActors() {
						backgroundCofre = new MyActor(new TextureRegion(cofreAbiertoTex));
						backgroundCofre.setBounds(w/80, h / 7 + h/50, w * 8 / 9-w/80-w/80, h * 6 / 7-h/50-h/50);
						back =new MyActor(new TextureRegion(backTex));
						back.setBounds(w * 8 / 9-w/14, h / 7 - h / 100,w / 14, h / 9);
						
						option = new MyActor(new TextureRegion(transparentTex));
						option.setBounds(w * 8 / 9-w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite = new Sprite(optionTex);
						sprite.setBounds(w * 8 / 9-w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite.setOrigin(w / 32, h / 20);
						super.loadActors();
					}
					@Override
					public void loadEvents() {
						back.addListener(new ClickListener() {
							public void clicked(InputEvent event, float x, float y) {
								// Leaving does nothing while palancaAnimation.transicion is true;
								// at 1 the item and cofreEvent are zeroed so they do not show on
								// other stages.
								if(!palancaAnimation.transicion){
									if(palancaIsSelected  ==1){
										cofreEvent.setSize(0,0);
										arrayItems[5].setSize(0,0);
									}
									stageCofreAbierto.dispose();
									scenePrincipal2.loadStage();
									game_Lvl1.setScreen(scenePrincipal2);
								}
							}
						});
						option.addListener(new ClickListener() {
							public void clicked(InputEvent event, float x, float y) {
								activateRotation = false;
							}
						});
						// cofreEvent is scenePrincipal2's actor sized by the Farriba or cofreZoom
						// listener; this click gives arrayItems[5] its inventory size and starts
						// palancaAnimation.
						cofreEvent.addListener(new ClickListener() {
							public void clicked(InputEvent event, float x, float y) {
								backgroundCofre.setRegion(new TextureRegion(cofreAbiertoTex2));
								game_Lvl1.manager.playSound(3);
								cofreEvent.setSize(0,0);
								arrayItems[5].setSize(w / 14, h / 9);
								palancaAnimation.transicion =true;
								palancaIsSelected=2;
							}
						});
						super.loadEvents();
					}
					@Override
					public void loadAnimations() {
						palancaAnimation =new Animation(arrayItems[5],(w*8/9)+w/35,(h-h/4)-h/21,w/3+w/16,h/4);
						super.loadAnimations();
					}
					@Override
					public void loadStage() {
						stageCofreAbierto = new Stage(new StretchViewport(w, h));
						Gdx.input.setInputProcessor(stageCofreAbierto);
						stageCofreAbierto.addActor(backgroundCofre);
						stageCofreAbierto.addActor(marco);
						stageCofreAbierto.addActor(inventary);
						stageCofreAbierto.addActor(madera);
						stageCofreAbierto.addActor(back);
						loadItemsToInventary(stageCofreAbierto);
						stageCofreAbierto.addActor(cofreEvent);
						stageCofreAbierto.addActor(backgroundOption);
						stageCofreAbierto.addActor(rate);
						stageCofreAbierto.addActor(menu);
						stageCofreAbierto.addActor(backOption);
						stageCofreAbierto.addActor(info);
						stageCofreAbierto.addActor(music);
						stageCofreAbierto.addActor(fx);
						stageCofreAbierto.addActor(reset);
						super.loadStage();
					}
					@Override
					public void render(float delta) {
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						if(palancaAnimation.transicion){
							palancaAnimation.moveItemTo();
						}
						stageCofreAbierto.act();
						stageCofreAbierto.draw();
						moveLogicOption();
						sprite.setRotation(rot % 360);
						batch.begin();
						sprite.draw(batch);
						stageCofreAbierto.addActor(option);
						batch.end();
						super.render(delta);
					}
					@Override
					public void dispose() {
						cofreAbiertoTex.dispose();
						backTex.dispose();
						stageCofreAbierto.dispose();
						super.dispose();
					}
				};
				// Zoom view where huecoEvent picks up arrayItems[2] once yunqueEvent has set
				// llaveIsSelected to 1.
				sceneHueco = new Scene() {
					Stage stageHueco;
					MyActor backgroundHueco,option,back;
					Texture huecoBackground,backTex;
					Animation llaveAnimation;
					@Override
					public void declarate() {
						loadTextures();
						loadActors();
						loadAnimations();
						loadEvents();
						super.declarate();
					}
					@Override
					public void loadTextures() {
						huecoBackground = new Texture(path + "huecoZoom.jpg");
						backTex = new Texture("graphics/selectLevel/back.png");
						super.loadTextures();
					}	
					@Override
					public void loadActors() {
						backgroundHueco = new MyActor(new TextureRegion(huecoBackground));
						backgroundHueco.setBounds(w/80, h / 7 + h/50, w * 8 / 9-w/80-w/80, h * 6 / 7-h/50-h/50);
						back =new MyActor(new TextureRegion(backTex));
						back.setBounds(w * 8 / 9-w/14, h / 7 - h / 100,w / 14, h / 9);
						
						// Stored in scenePrincipal2's field; huecoZoom gives it a size while
						// llaveIsSelected is 1.
						huecoEvent =new MyActor(new TextureRegion(transparentTex));
						huecoEvent.setPosition(w / 6, h / 4 +h / 15);
						
						option = new MyActor(new TextureRegion(transparentTex));
						option.setBounds(w * 8 / 9-w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite = new Sprite(optionTex);
						sprite.setBounds(w * 8 / 9-w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite.setOrigin(w / 32, h / 20);
						super.loadActors();
					}
					@Override
					public void loadEvents() {
						back.addListener(new ClickListener() {
							public void clicked(InputEvent event, float x, float y) {
								if(!llaveAnimation.transicion){
									if(llaveIsSelected ==1){
										huecoEvent.setSize(0,0);
										arrayItems[2].setSize(0,0);
									}
									stageHueco.dispose();
									scenePrincipal2.loadStage();
									game_Lvl1.setScreen(scenePrincipal2);
								}
							}
						});
						option.addListener(new ClickListener() {
							public void clicked(InputEvent event, float x, float y) {
								activateRotation = false;
							}
						});
						// Sets llaveIsSelected to 2 and starts this view's llaveAnimation;
						// arrayItems[2] keeps the size huecoZoom gave it.
						huecoEvent.addListener(new ClickListener() {
							public void clicked(InputEvent event, float x, float y) {
								game_Lvl1.manager.playSound(3);
								llaveIsSelected = 2;
								huecoEvent.setSize(0,0);
								llaveAnimation.transicion =true;
							}
						});
						super.loadEvents();
					}
					@Override
					public void loadAnimations() {
						llaveAnimation =new Animation(arrayItems[2],(w*8/9)+w/200,(h/2-h / 7)-(h / 60),w/3+w/15,h/3);
						super.loadAnimations();
					}
					@Override
					public void loadStage() {
						stageHueco = new Stage(new StretchViewport(w, h));
						Gdx.input.setInputProcessor(stageHueco);
						stageHueco.addActor(backgroundHueco);
						stageHueco.addActor(marco);
						stageHueco.addActor(inventary);
						stageHueco.addActor(madera);
						stageHueco.addActor(back);
						loadItemsToInventary(stageHueco);
						stageHueco.addActor(huecoEvent);
						stageHueco.addActor(backgroundOption);
						stageHueco.addActor(rate);
						stageHueco.addActor(menu);
						stageHueco.addActor(backOption);
						stageHueco.addActor(info);
						stageHueco.addActor(music);
						stageHueco.addActor(fx);
						stageHueco.addActor(reset);
						super.loadStage();
					}
					@Override
					public void render(float delta) {
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						if(llaveAnimation.transicion){
							llaveAnimation.moveItemTo();
						}
						stageHueco.act();
						stageHueco.draw();
						moveLogicOption();
						sprite.setRotation(rot % 360);
						batch.begin();
						sprite.draw(batch);
						stageHueco.addActor(option);
						batch.end();
						super.render(delta);
					}
					@Override
					public void dispose() {
						huecoBackground.dispose();
						backTex.dispose();
						stageHueco.dispose();
						super.dispose();
					}
				};
				super.loadScenes();
			}
			
			@Override
			public void render(float delta) {
				Gdx.gl20.glClearColor(0, 0, 0, 0);
				Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
				if(llaveAnimation.transicion){
					llaveAnimation.moveItemTo();
				}
				if(telaAnimation.transicion){
					telaAnimation.moveItemTo();
				}
				// While sogaLarga is taller than h / 8 it loses 2 in height and rises 2 per frame,
				// and yunque rises 2 only if the rope is still taller after shrinking. Example
				// with w = 800, h = 480: height starts near 188.6; sogaLarga moves 65 frames and
				// yunque 64, ending 128 pixels higher.
				if(sogaUP){
					if(sogaLarga.getHeight()>h/8){
						sogaLarga.setHeight(sogaLarga.getHeight()-2);
						sogaLarga.setY(sogaLarga.getY()+2);
						if(sogaLarga.getHeight()>h/8){
							yunque.setY(yunque.getY()+2);	
						}
					}
				}
				stageScn2_lvl1.act();
				stageScn2_lvl1.draw();
				moveLogicOption();
				sprite.setRotation(rot % 360);
				batch.begin();
				sprite.draw(batch);
				stageScn2_lvl1.addActor(option);
				batch.end();
				super.render(delta);
			}
			
			// Disposes the views it names, then this scene's textures and stage.
			@Override
			public void dispose() {
				sceneAlmohada.dispose();
				sceneCofre.dispose();
				sceneCofreAbierto.dispose();
				telaTex.dispose();
				background2Tex.dispose();
				botonIzquierdaTex.dispose();
				sogaLargaTex.dispose();
				almuadaCamaTex.dispose();
				yunqueTex.dispose();
				stageScn2_lvl1.dispose();
				super.dispose();
			}
		};//fin Escene secundaria 1
	}
	
	/**
	 * Releases the level-wide textures and batch made in the constructor. Scene-owned textures are
	 * released by each scene's dispose.
	 */
	public void disposeLevel() {
		optionTex.dispose();
		ayudaTex.dispose();
		transparentTex.dispose();
		inventaryTex.dispose();
		maderaTex.dispose();
		
		huesoTex.dispose();
		sogaTex.dispose();
		llaveTex.dispose();
		fosforoTex.dispose();
		telaTex.dispose();
		palancaTex.dispose();
		

		huesoTex2.dispose();
		sogaTex2.dispose();
		llaveTex2.dispose();
		fosforoTex2.dispose();
		telaTex2.dispose();
		palancaTex2.dispose();
		marcoTex.dispose();
		rateTex.dispose();
		shareTex.dispose();
		menuTex.dispose();
		
		rateTex2.dispose();
		shareTex2.dispose();
		menuTex2.dispose();
		
		backgroundOptionTex.dispose();
		// This backTex is Level_1's options back texture, not the views' fields of the same name,
		// which those views release themselves.
		backTex.dispose();	
		infoTex.dispose();	
		infoTex2.dispose();	
		
		musicTexOn.dispose();
		musicTexOff.dispose();
		fxOn.dispose();
		fxOff.dispose();
		
		resetTex.dispose();
		resetTex2.dispose();
		batch.dispose();
	}
}
