package levels;

import actors.MyActor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import controllers.Animation;

import game.MyGame;

import screens.Scene;
import screens.creditScreen;

public class Level_5 {
	
	
	Animation changeScreenAnimation;
	String path = "graphics/levels/level_5/";
	Texture ayudaTex;
	MyActor ayuda;
	Texture optionTex;
	MyActor inventary, madera, marco;
	
	Sprite sprite;
	MyActor backOption, info, menu, share, rate, music, fx, backgroundOpiton, reset;
	Texture rateTex, shareText, infoTex, menuTex, rateTex2, shareText2, infoTex2, menuTex2, backgroundOpitonTex,resetTex,resetTex2;
	Texture backTex;
	Texture musicTexOn, musicTexOff, fxOn, fxOff;
	creditScreen credit; 

	/**
	 * Only x is updated, so rows keep the y values from loadActorsOption. The offsets here replace
	 * the x offsets set there once the panel has moved.
	 */
	private void MoveToOption() {
	
		backgroundOpiton.setX(positionOption+0);
		menu.setX(positionOption+w/7+ w / 30);
		info.setX(positionOption+w/7+ w / 30);
		share.setX(positionOption+w/2);
		rate.setX(positionOption+w/2);
		music.setX(positionOption+w/4);
		fx.setX(positionOption+w/2+w/15);
		backOption.setX(positionOption+w/2+w/3-(w / 30));
		reset.setX(positionOption + w/2 + w/3 - w/60);
		
	}

	private void loadActorsOption() {
		backgroundOpiton = new MyActor(new TextureRegion(backgroundOpitonTex));
		backgroundOpiton.setBounds(positionOption, h / 7, w, 6* h / 7);

		menu = new MyActor(new TextureRegion(menuTex));
		menu.setBounds(positionOption+w/5 , h / 2 + h/25, w / 8, h / 10);

		info = new MyActor(new TextureRegion(infoTex));

		info.setBounds(positionOption+w/5,  h / 2 - h / 8, w / 8, h / 10);

		share = new MyActor(new TextureRegion(shareText));
		share.setBounds(positionOption+w/2, h / 2+ h/25, w / 7, h / 10);

		rate = new MyActor(new TextureRegion(rateTex));
		rate.setBounds(positionOption+w/2, h / 2 - h / 8, w / 7, h / 10);

		music = new MyActor(new TextureRegion(musicTexOn));
		music.setBounds(positionOption+w/4, h / 5 + h / 20, w / 8, h / 12);

		fx = new MyActor(new TextureRegion(fxOn));
		fx.setBounds(positionOption+w/2 + w / 8, h / 5 + h / 20, w / 8, h / 16);



		backOption = new MyActor(new TextureRegion(backTex));
		backOption.setBounds(positionOption+w/2 +w/4, h / 5, w / 10, h / 8);
		
		reset = new MyActor(new TextureRegion(resetTex));
		reset.setBounds(positionOption + w/2 + w/6, h / 3 + h/12, w/16, h/3 + h/ 15);

	}

	private void loadEventsOption() {

		backOption.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Moves positionOption back above zero so the slide-right branch of
				// moveLogicOption takes over on the next frame.
				positionOption += 35;
				super.clicked(event, x, y);
			}
		});

		menu.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				menu.setRegion(new TextureRegion(menuTex2));
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				menu.setRegion(new TextureRegion(menuTex));
				// The level is disposed before the menu screen is loaded and shown.
				disposeLevel();
				game_Lvl5.ms.loadStage();
				game_Lvl5.setScreen(game_Lvl5.ms);
				super.touchUp(event, x, y, pointer, button);
			}

		});

		info.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				info.setRegion(new TextureRegion(infoTex2));
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				info.setRegion(new TextureRegion(infoTex));
				super.touchUp(event, x, y, pointer, button);
			}

		});

		rate.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				rate.setRegion(new TextureRegion(rateTex2));

				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				rate.setRegion(new TextureRegion(rateTex));
				game_Lvl5.rateus();
				super.touchUp(event, x, y, pointer, button);
			}

		});

		music.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The state lives on game_Lvl5.ms, so the toggle is shared with that screen rather
				// than kept per level.
				if (game_Lvl5.ms.musicState) {
					music.setRegion(new TextureRegion(musicTexOff));
					game_Lvl5.ms.musicState = false;
					game_Lvl5.manager.lowMusic();
				} else {
					music.setRegion(new TextureRegion(musicTexOn));
					game_Lvl5.ms.musicState = true;
					game_Lvl5.manager.highMusic();
				}
				super.clicked(event, x, y);
			}
		});

		fx.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (game_Lvl5.ms.fxState) {
					fx.setRegion(new TextureRegion(fxOff));
					game_Lvl5.ms.fxState = false;
					// Turning effects off disposes the sounds and turning them on loads them
					// again, so each toggle costs a load.
					game_Lvl5.manager.disposeSound();

				} else {
					fx.setRegion(new TextureRegion(fxOn));
					game_Lvl5.ms.fxState = true;
					game_Lvl5.manager.loadSound();
				}
				super.clicked(event, x, y);
			}
		});
		
		reset.addListener(new ClickListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				reset.setRegion(new TextureRegion(resetTex2));
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				reset.setRegion(new TextureRegion(resetTex));
				game_Lvl5.resetGame(1);
				super.touchUp(event, x, y, pointer, button);
			}
			
		});

	}

	MyGame game_Lvl5;
	public Scene scenePrincipal1;
	public Scene scenePrincipal2;
	
	float w, h;
	MyActor[] arrayItems;
	
	/***
	 * OPTION LEVEL
	 */
	float positionOption;
	// Grows the option sprite, then slides the option panel in and back out.
	private void moveLogicOption() {

		if (activateRotation)
			rot -= 1f;
		else {
			if (sprite.getWidth() <= sizeStart + 10 && activate1) {
				sprite.setSize(sprite.getWidth() + 1, sprite.getHeight() + 1);
			} else {
				if (activate1) {
					sprite.setSize(sprite.getWidth() - 10,
							sprite.getHeight() - 10);
					// This first step below w is what lets the slide-left branch start, since it
					// only runs while positionOption < w.
					positionOption -= 35;
					activate1 = false;

				}

				if (positionOption < w && positionOption > 0 && !activate1
						&& !activate2) {
					positionOption -= 35;
					MoveToOption();
				} else {
					// Reaching zero or below stops the slide and marks the panel as open. It stays
					// there until backOption adds 35.
					if (positionOption <= 0)
						activate2 = true;
				}
				// The option sprite is hidden while the panel covers more than half the screen.
				if(positionOption < w/2 )
					sprite.setSize(0, 0) ;
				else
					sprite.setSize(w/16, h/10);
					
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

	Animation optionAnimation;

	boolean activateRotation=true;
	/**
	 * Taken from the frame delta at construction time.
	 */
	float rot = 5 * Gdx.graphics.getDeltaTime();
	boolean activate1 = true;
	boolean activate2 = false;
	private String pathOption = "graphics/optionLevel/";
	
	public void loadTexturesGlobal() {
		optionTex = new Texture(path + "option.png");
		
		inventaryTex = new Texture(path + "inventary.jpg");
		ayudaTex = new Texture("graphics/levels/ayuda.png");
		maderaTex = new Texture(path + "madera.jpg");
		marcoTex = new Texture("graphics//levels/marco.png");
		
		cuchilloTex1 = new Texture(path + "cuchillo.png");
		cuchilloTex2 = new Texture(path + "cuchillo2.png");
		
		lataTex1 = new Texture(path + "lata.png");
		lataTex2 = new Texture(path + "lata2.png");
		
		lataAbiertaTex1 = new Texture(path + "lataAbierta.png");
		lataAbiertaTex2 = new Texture(path + "lataAbierta2.png");
		
		llaveTex1 = new Texture(path + "llave.png");
		llaveTex2 = new Texture(path + "llave2.png");
		
		hornilla1Tex = new Texture(path + "hornilla1.png");
		hornilla2Tex = new Texture(path + "hornilla2.png");
		
		llavePuertaTex = new Texture(path + "llaveFinal.png");
		llavePUerta2Tex = new Texture(path + "llaveFinal2.png");
		
		manzanaTex= new Texture(path + "manzana.png");
		manzana2Tex= new Texture(path + "manzana2.png");
		
	
	}
	Texture inventaryTex, maderaTex, marcoTex;
	Texture cuchilloTex1, cuchilloTex2;
	Texture lataTex1, lataTex2;
	Texture lataAbiertaTex1, lataAbiertaTex2;
	Texture llaveTex1, llaveTex2;
	Texture hornilla1Tex, hornilla2Tex;
	Texture llavePuertaTex, llavePUerta2Tex;
	Texture manzanaTex, manzana2Tex;

	SpriteBatch batch;

	/**
	 * Order matters. Textures must exist before the actors that wrap them, and positionOption = w
	 * must be set before loadActorsOption so the panel starts just off the right edge.
	 */
	public Level_5(MyGame game) {
		this.game_Lvl5 = game;
		w = Gdx.graphics.getWidth();
		h = Gdx.graphics.getHeight();
		positionOption = w;
		
		
		// Ten slots for level items.
		arrayItems = new MyActor[10];
		loadTexturesGlobal();
		loadActorsGlobal();
		loadEventsGlobal();

		loadTextureOption();
		loadActorsOption();
		loadEventsOption();
		
		LoadScenes();
		// Only the first scene's stage is loaded here. The second is only declared.
		scenePrincipal1.declarate();
		scenePrincipal1.loadStage();
		
		scenePrincipal2.declarate();
		
		batch = new SpriteBatch();
	
		// Base width for the grow step in moveLogicOption. It is set last because it is read only
		// there.
		sizeStart = w/16;

	}

	float sizeStart;
	public void loadTextureOption() {

		rateTex = new Texture(pathOption + "Rate.png");

		shareText = new Texture(pathOption + "Share.png");

		menuTex = new Texture(pathOption + "Menu.png");

		rateTex2 = new Texture(pathOption + "Rate2.png");

		shareText2 = new Texture(pathOption + "Share2.png");

		menuTex2 = new Texture(pathOption + "Menu2.png");

		backgroundOpitonTex = new Texture(pathOption + "background.png");
		backTex = new Texture(pathOption + "back.png");
		infoTex = new Texture(pathOption + "info.png");
		infoTex2 = new Texture(pathOption + "Info2.png");

		musicTexOn = new Texture(pathOption + "Music.png");
		musicTexOff = new Texture(pathOption + "music2.png");

		fxOn = new Texture(pathOption + "Fx.png");
		fxOff = new Texture(pathOption + "Fx2.png");
		
		resetTex = new Texture(pathOption+"reset.png");
		
		resetTex2 = new Texture(pathOption+ "Reset2.png");

	}
	
}
