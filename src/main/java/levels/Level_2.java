/*
 * Runs the second level of a point-and-click puzzle game: two main rooms, each with zoomed
 * sub-scenes, plus seven inventory items and a sliding options panel that every scene shares. The
 * constructor loads textures, builds the shared actors and their listeners, then builds every
 * scene once through declarate. Actor sizes and textures therefore persist between visits, and
 * each visit only rebuilds a Stage in loadStage. Every scene's render calls moveLogicOption, which
 * drives the options icon and panel through the shared positionOption and flag fields. Moving
 * between rooms disposes the current stage, loads the target's stage and passes it to
 * game_Lvl2.setScreen.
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

import java.util.Random;

import screens.Scene;

public class Level_2 {
	/**
	 * Textures for the options panel, the inventory strip, the frame and the items. Each item has
	 * a plain texture and a variant whose name ends in 2; the item listeners show the variant
	 * while that item is selected.
	 */
	Texture fxOn, fxOff;
	Texture musicTexOn, musicTexOff;
	Texture optionTex;
	Texture inventaryTex;
	Texture ayudaTex;
	Texture maderaTex;
	Texture marcoTex;
	Texture mitad1Tex, mitad2Tex;
	Texture llaveTex;
	Texture linternaApaTex, linternaEncTex;
	Texture mangueraTex;
	Texture pilaTex;
	/**
	 * Selected-state variants of the item textures above. DeselectedItems swaps each one back to
	 * its plain texture.
	 */
	Texture mitad1Tex2, mitad2Tex2;
	Texture llaveTex2;
	Texture linternaApaTex2, linternaEncTex2;
	Texture mangueraTex2;
	Texture pilaTex2;
	/**
	 * Options-panel button textures. A name ending in 2 is the pressed look, shown from touchDown
	 * until touchUp.
	 */
	Texture rateTex, shareTex, menuTex, rateTex2,backTex,infoTex,infoTex2;
	Texture shareTex2, menuTex2, backgroundOptionTex;
	Texture resetTex,resetTex2;
	/**
	 * Folder prefix for this level's own art. Shared art uses fixed paths, and the options panel
	 * loads from pathOption.
	 */
	String path = "graphics/levels/level_2/";
	// Actors
	MyActor option, inventary, ayuda, madera, marco;
	/**
	 * Options-panel actors, built once and added to every scene's stage. Adding an actor to a new
	 * stage takes it off its previous parent, so only the current stage holds them.
	 */
	MyActor menu, backOption, share, rate, info,reset;
	MyActor backgroundOption, music, fx;
	// Local variables
	boolean optionAni = false;
	/**
	 * True while the options icon only spins. A tap on option sets it false, which starts the open
	 * sequence in moveLogicOption. The closing branch sets it true again once the panel is back at
	 * w.
	 */
	boolean activateRotation = true;
	/**
	 * Counts uses of the lit flashlight on the dark mirror. zoomEspejo tests it only against 0 to
	 * choose between the dark and the lit mirror scene.
	 */
	int esp = 0;
	/**
	 * Options icon angle in degrees. It is seeded from the current frame delta and lowered by 1 on
	 * each idle frame, so the icon turns clockwise one degree per frame.
	 */
	float rot = 5 * Gdx.graphics.getDeltaTime();
	/**
	 * Phases of the panel animation. activate1 true means the icon is still growing. activate2
	 * true means the panel has reached the left edge and may slide back once positionOption rises
	 * above 0.
	 */
	boolean activate1 = true, activate2 = false;
	private String pathOption = "graphics/optionLevel/";

	MyGame game_Lvl2;
	/**
	 * Screen size as ints, so layout maths in this class uses integer division. The two main
	 * scenes declare their own float w and h, which shadow these.
	 */
	int w, h;
	/**
	 * Left x of the options panel. The value w keeps it just off the right edge, and values at or
	 * below 0 mean it is fully open.
	 */
	float positionOption;
	/**
	 * Inventory items by index: 0 mitad1, 1 pila, 2 linterna off, 3 mitad2, 4 manguera, 5 llave, 6
	 * linterna lit. Every listener refers to them by these indexes.
	 */
	MyActor arrayItems[];
	/**
	 * Batch for the hand-drawn options icon, drawn after each stage so it appears above the scene.
	 * It is created after the scenes are declared and released in disposeLevel.
	 */
	SpriteBatch batch;
	Animation changeScreenAnimation;
	Animation optionAnimation;
	/**
	 * Rotating options icon drawn by hand each frame. Every scene's loadActors replaces both
	 * sprite and option, so after construction every scene draws the pair made last, by scnCano.
	 */
	Sprite sprite;

	/**
	 * Width at which the icon's tap animation starts. With w=800 it is 50, so the icon grows to 61
	 * before it snaps down.
	 */
	float sizeStart;

	/**
	 * Loading order matters. Actors need their textures, listeners need the actors and the filled
	 * arrayItems, and the scenes use all of these shared actors.
	 */
	public Level_2(MyGame game) {
		game_Lvl2 = game;
		w = Gdx.graphics.getWidth();
		h = Gdx.graphics.getHeight();
		// Starting at w keeps every options actor just off the right edge until the panel is
		// opened.
		positionOption = w;
		arrayItems = new MyActor[7];
		/***********************************************************************
		 * Textures
		 **********************************************************************/
		loadTexturesGlobal();
		/***********************************************************************
		 * Actors
		 **********************************************************************/
		loadActorsGlobal();
		/***********************************************************************
		 * Funciones
		 **********************************************************************/
		loadEventsGlobal();

		/************************************************************************
		 * Variables de opciones.
		 ************************************************************************/

		loadTextureOption();
		loadActorsOption();
		loadEventsOption();

		// Builds every scene of both rooms up front. Only scene 1 gets a stage now;
		// scenePrincipal2 makes its stage when the player first moves there.
		loadScenes();
		scenePrincipal1.declarate();
		scenePrincipal1.loadStage();
		scenePrincipal2.declarate();
		// The batch is created after the scenes are declared. This is enough because it is used
		// only once render starts.
		batch = new SpriteBatch();
		sizeStart = w / 16;
	}

	/***************************************************************************
	 * Variables Option Level
	 **************************************************************************/

	public void loadTextureOption() {
		// Each button has a normal and a pressed texture, and the music and fx buttons have on and
		// off textures. disposeLevel releases all of them.
		rateTex = new Texture(pathOption + "Rate.png");
		shareTex = new Texture(pathOption + "Share.png");
		menuTex = new Texture(pathOption + "Menu.png");
		rateTex2 = new Texture(pathOption + "Rate2.png");
		shareTex2 = new Texture(pathOption + "Share2.png");
		menuTex2 = new Texture(pathOption + "Menu2.png");
		backgroundOptionTex = new Texture(pathOption + "background.png");
		backTex = new Texture(pathOption + "back.png");
		infoTex = new Texture(pathOption + "info.png");
		infoTex2 = new Texture(pathOption + "Info2.png");
		musicTexOn = new Texture(pathOption + "Music.png");
		musicTexOff = new Texture(pathOption + "music2.png");
		fxOn = new Texture(pathOption + "Fx.png");
		fxOff = new Texture(pathOption + "Fx2.png");
		resetTex=new Texture(pathOption+"reset.png");
		resetTex2=new Texture(pathOption+"Reset2.png");
	}

	/**
	 * Every x position is an offset from positionOption, which equals w here, so the whole panel
	 * starts just off screen. Once the panel moves, MoveToOption's offsets set the layout.
	 */
	private void loadActorsOption() {
		backgroundOption = new MyActor(new TextureRegion(backgroundOptionTex));
		// The backdrop spans the full width and runs from h/7 to the top. With h=700 that is y=100
		// and a height of 600.
		backgroundOption.setBounds(positionOption, h / 7, w, h * 6 / 7);
		menu = new MyActor(new TextureRegion(menuTex));
		menu.setBounds(positionOption + w / 5, h / 2 + h / 25, w / 8, h / 10);
		info = new MyActor(new TextureRegion(infoTex));
		info.setBounds(positionOption + w / 5, h / 2 - h / 8, w / 8, h / 10);
		share = new MyActor(new TextureRegion(shareTex));
		share.setBounds(positionOption + w / 2, h / 2 + h / 25, w / 7, h / 10);
		rate = new MyActor(new TextureRegion(rateTex));
		rate.setBounds(positionOption + w / 2, h / 2 - h / 8, w / 7, h / 10);
		// Music and fx start with the texture that matches the state stored on game_Lvl2.ms, so
		// the panel shows toggles made elsewhere.
		music = new MyActor(new TextureRegion(game_Lvl2.ms.musicState ? musicTexOn : musicTexOff));
		music.setBounds(positionOption + w / 4, h / 5 + h / 20, w / 8, h / 12);
		fx = new MyActor(new TextureRegion(game_Lvl2.ms.fxState ? fxOn : fxOff));
		fx.setBounds(positionOption + w / 2 + w / 8, h / 5 + h / 20, w / 8,
				h / 16);
		backOption = new MyActor(new TextureRegion(backTex));
		backOption.setBounds(positionOption + w / 2 + w / 4, h / 5, w / 10,
				h / 8);
		reset=new  MyActor(new TextureRegion(resetTex));
		reset.setBounds(positionOption + w / 2 + w / 6, h / 3+h/12,
				w / 16, h / 3+h/15);
	}

	private void loadEventsOption() {
		/***********************************************************************
		 * Eventos de opciones de menu.
		 **********************************************************************/

		backOption.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The open panel waits at or just below 0. Adding 35 lifts it back into the open
				// range so moveLogicOption's closing branch starts sliding it right; for example,
				// -5 becomes 30.
				positionOption += 35;
				super.clicked(event, x, y);
			}
		});

		menu.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Press feedback: the pressed texture shows from touchDown, and touchUp restores
				// the normal one before running the action.
				menu.setRegion(new TextureRegion(menuTex2));
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				menu.setRegion(new TextureRegion(menuTex));
				// The level's shared textures are released before switching to ms. Actors of this
				// level still point at them, so this level must not be drawn again afterwards.
				disposeLevel();
				game_Lvl2.ms.loadStage();
				game_Lvl2.setScreen(game_Lvl2.ms);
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
				// Only shows information through game_Lvl2; the level stays loaded and on screen.
				game_Lvl2.infoGame();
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
				game_Lvl2.rateus();
				super.touchUp(event, x, y, pointer, button);
			}
		});

		music.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Flips the stored music state and its icon together, then asks the manager to
				// lower or raise the music to match.
				if (game_Lvl2.ms.musicState) {
					music.setRegion(new TextureRegion(musicTexOff));
					game_Lvl2.ms.musicState = false;
					game_Lvl2.manager.lowMusic();
				} else {
					music.setRegion(new TextureRegion(musicTexOn));
					game_Lvl2.ms.musicState = true;
					game_Lvl2.manager.highMusic();
				}
				super.clicked(event, x, y);
			}
		});

		fx.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Turning fx off calls disposeSound, and turning it on calls loadSound. The stored
				// fxState and the icon change in step with that call.
				if (game_Lvl2.ms.fxState) {
					fx.setRegion(new TextureRegion(fxOff));
					game_Lvl2.ms.fxState = false;
					game_Lvl2.manager.disposeSound();
				} else {
					fx.setRegion(new TextureRegion(fxOn));
					game_Lvl2.ms.fxState = true;
					game_Lvl2.manager.loadSound();
				}
				super.clicked(event, x, y);
			}
		});
		/**
		 * reset*/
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
				// The normal texture is restored before resetGame runs, so the button is not left
				// looking pressed.
				reset.setRegion(new TextureRegion(resetTex));
				game_Lvl2.resetGame(1);
				
				super.touchUp(event, x, y, pointer, button);
			}
		});

	}

	/**
	 * Moves every panel actor relative to positionOption. moveLogicOption calls it on each slide
	 * step so the panel moves as one piece.
	 */
	private void MoveToOption() {
		backgroundOption.setX(positionOption);
		menu.setX(positionOption + w / 7 + w / 30);
		info.setX(positionOption + w / 7 + w / 30);
		share.setX(positionOption + w / 2);
		rate.setX(positionOption + w / 2);
		music.setX(positionOption + w / 4);
		fx.setX(positionOption + w / 2 + w / 15);
		backOption.setX(positionOption + w / 2 + w / 3 - w / 30);
		reset.setX(positionOption + w / 2 + w / 3 - w / 60);
	}

	/**
	 * Per-frame state machine for the options icon and panel, called by every scene's render. When
	 * idle, only the icon spins. After a tap, the icon grows by 1 pixel per frame, shrinks by 10,
	 * and the panel slides left 35 per frame until it waits at or below 0. A backOption tap lifts
	 * it back above 0, it slides right to w, and all flags reset.
	 */
	private void moveLogicOption() {
		if (activateRotation) {
			rot -= 1f;
		} else {
			// Grow phase. With sizeStart 50 the width goes 50, 51 and on to 61 over 11 frames,
			// because a width of 60 still passes the test.
			if (sprite.getWidth() <= sizeStart + 10 && activate1) {
				sprite.setSize(sprite.getWidth() + 1, sprite.getHeight() + 1);
			} else {
				// Runs once: the icon shrinks from 61 to 51, and the first 35-pixel step drops
				// positionOption below w. That lets the opening test below pass in the same frame.
				if (activate1) {
					sprite.setSize(sprite.getWidth() - 10,
							sprite.getHeight() - 10);
					positionOption -= 35;
					activate1 = false;
				}
				// Opening slide. With w=800 the first frame takes two steps, 800 to 765 to 730,
				// then one step per frame down to 30 and then -5. The next frame sees -5 and sets
				// activate2.
				if (positionOption < w && positionOption > 0 && !activate1
						&& !activate2) {
					positionOption -= 35;
					MoveToOption();
				} else if (positionOption <= 0) {
					activate2 = true;
				}

				// The icon is drawn after the stage, so it is hidden while the panel covers more
				// than half the screen. Otherwise it would sit on top of the panel.
				if (positionOption < w / 2) {
					sprite.setSize(0, 0);
				} else {
					sprite.setSize(w / 16, h / 10);
				}

				// Closing slide. It starts only after activate2 is set and backOption has lifted
				// the value above 0. With w=800, -5 becomes 30, then rises 35 per frame to 800.
				// The frame after that restores the idle flags.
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

	/***************************************************************************
	 * Items, variables & actors.
	 * 
	 **************************************************************************/

	public void loadTexturesGlobal() {
		// Level-wide textures for the frame, the inventory strip, the help button and the items in
		// every scene. disposeLevel releases each one.
		optionTex = new Texture(path + "option.png");
		inventaryTex = new Texture(path + "inventary.jpg");
		ayudaTex = new Texture("graphics/levels/ayuda.png");
		maderaTex = new Texture(path + "madera.jpg");
		// marcoTex is loaded here, drawn by the marco actor below and released in disposeLevel.
		marcoTex = new Texture("graphics//levels/marco.png");
		mitad1Tex = new Texture(path + "llaveA.png");
		mitad2Tex = new Texture(path + "llaveB.png");
		llaveTex = new Texture(path + "llave.png");
		linternaApaTex = new Texture(path + "linterna.png");
		linternaEncTex = new Texture(path + "linternaEncendida.png");
		pilaTex = new Texture(path + "pila.png");
		mangueraTex = new Texture(path + "manguera.png");
		mitad1Tex2 = new Texture(path + "llaveA2.png");
		mitad2Tex2 = new Texture(path + "llaveB2.png");
		llaveTex2 = new Texture(path + "llave2.png");
		linternaApaTex2 = new Texture(path + "linterna2.png");
		linternaEncTex2 = new Texture(path + "linternaEncendida2.png");
		pilaTex2 = new Texture(path + "pila2.png");
		mangueraTex2 = new Texture(path + "manguera2.png");
	}

	public void loadActorsGlobal() {
		// Layout example with w=900 and h=700: inventary sits at x 800, y 93, size 100 by 607.
		// madera is the bottom strip 900 by 93. marco fills the area above madera and left of the
		// inventory, 800 by 607.
		inventary = new MyActor(new TextureRegion(inventaryTex));
		inventary.setBounds(w * 8 / 9, h / 7 - h / 100, w / 9, h * 6 / 7 + h
				/ 100);
		ayuda = new MyActor(new TextureRegion(ayudaTex));
		ayuda.setBounds(w / 40, h - h / 6 + h / 25, w / 16, h / 10);
		madera = new MyActor(new TextureRegion(maderaTex));
		madera.setBounds(0, 0, w, h / 7 - h / 100);
		marco = new MyActor(new TextureRegion(marcoTex));
		marco.setBounds(0, h / 7 - h / 100, w * 8 / 9, h - h / 7 + h / 100);

		// Items get only a position here, in the inventory column. Each is sized later by the
		// setBounds in the listener that picks it up or combines it. Item 5 shares item 0's
		// starting spot and item 6 shares item 2's.
		arrayItems[0] = new MyActor(new TextureRegion(mitad1Tex));
		arrayItems[0].setPosition(w * 8 / 9 + w / 50, h - h / 7 + h / 90);
		arrayItems[1] = new MyActor(new TextureRegion(pilaTex));
		arrayItems[1].setPosition(w * 8 / 9 + w / 50, h - h / 4 - h / 20);
		arrayItems[2] = new MyActor(new TextureRegion(linternaApaTex));
		arrayItems[2].setPosition(w * 8 / 9 + w / 50, h / 2 + h / 35);
		arrayItems[3] = new MyActor(new TextureRegion(mitad2Tex));
		arrayItems[3].setPosition(w * 8 / 9 + w / 40, h / 2 - h / 6 + h / 50);
		arrayItems[4] = new MyActor(new TextureRegion(mangueraTex));
		arrayItems[4].setPosition(w * 8 / 9 + w / 50, h / 7 + h / 28);
		arrayItems[5] = new MyActor(new TextureRegion(llaveTex));
		arrayItems[5].setPosition(w * 8 / 9 + w / 50, h - h / 7 + h / 90);
		arrayItems[6] = new MyActor(new TextureRegion(linternaEncTex));
		arrayItems[6].setPosition(w * 8 / 9 + w / 50, h / 2 + h / 35);

	}

	/**
	 * Adds all seven items, then the help button, to the given stage. Each scene calls it after
	 * adding the frame and inventory strip, so the items draw above those.
	 */
	public void loadItemsToInventary(Stage stage) {
		for (int i = 0; i < arrayItems.length; i++) {
			stage.addActor(arrayItems[i]);
		}
		stage.addActor(ayuda);
	}

	/**
	 * Clears every item's selection and restores its plain texture. Every path that selects an
	 * item calls this first, so at most one item is selected at a time.
	 */
	public void DeselectedItems() {
		arrayItems[0].isSelected = false;
		arrayItems[0].setRegion(new TextureRegion(mitad1Tex));
		arrayItems[1].setRegion(new TextureRegion(pilaTex));
		arrayItems[1].isSelected = false;
		arrayItems[2].setRegion(new TextureRegion(linternaApaTex));
		arrayItems[2].isSelected = false;
		arrayItems[3].isSelected = false;
		arrayItems[3].setRegion(new TextureRegion(mitad2Tex));
		arrayItems[4].setRegion(new TextureRegion(mangueraTex));
		arrayItems[4].isSelected = false;
		arrayItems[5].setRegion(new TextureRegion(llaveTex));
		arrayItems[5].isSelected = false;
		arrayItems[6].setRegion(new TextureRegion(linternaEncTex));
		arrayItems[6].isSelected = false;
	}

	public void loadEventsGlobal() {
		// Tapping an item toggles its own selection, except when it completes a pair. Tapping item
		// 0 while item 3 is selected, or the reverse, combines them into item 5. Tapping item 2
		// while item 1 is selected combines them into item 6.
		arrayItems[0].addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Combining: item 5 takes item 0's exact bounds, and both halves are shrunk to 0
				// by 0. Shrinking to zero is how this code hides actors. Item 3's selection is
				// then cleared.
				if (arrayItems[3].isSelected) {
					arrayItems[5].setBounds(arrayItems[0].getX(),
							 arrayItems[0].getY(),
							 arrayItems[0].getWidth(),
							 arrayItems[0].getHeight());
					arrayItems[0].setSize(0, 0);
					arrayItems[3].setSize(0, 0);
					arrayItems[3].isSelected = false;

				} else if (arrayItems[0].isSelected) {
					arrayItems[0].isSelected = false;
					arrayItems[0].setRegion(new TextureRegion(mitad1Tex));
				} else {
					DeselectedItems();
					arrayItems[0].isSelected = true;
					arrayItems[0].setRegion(new TextureRegion(mitad1Tex2));
				}
			}

		});

		// Item 1 has no combine branch of its own. It is used up only when item 2 is tapped while
		// item 1 is selected.
		arrayItems[1].addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (arrayItems[1].isSelected) {
					arrayItems[1].isSelected = false;
					arrayItems[1].setRegion(new TextureRegion(pilaTex));
				} else {
					DeselectedItems();
					arrayItems[1].setRegion(new TextureRegion(pilaTex2));
					arrayItems[1].isSelected = true;
				}
			}
		});

		arrayItems[2].addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Item 6 appears exactly where item 2 was, and both item 1 and item 2 are hidden.
				if (arrayItems[1].isSelected) {
					arrayItems[6].setBounds(arrayItems[2].getX(),
							 arrayItems[2].getY(),
							 arrayItems[2].getWidth(),
							 arrayItems[2].getHeight());
					arrayItems[2].setSize(0, 0);
					arrayItems[1].setSize(0, 0);
					arrayItems[1].isSelected = false;
				} else if (arrayItems[2].isSelected) {
					arrayItems[2].isSelected = false;
					arrayItems[2].setRegion(new TextureRegion(linternaApaTex));
				} else {
					DeselectedItems();
					arrayItems[2].isSelected = true;
					arrayItems[2].setRegion(new TextureRegion(linternaApaTex2));
				}
			}
		});

		arrayItems[3].addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Mirror of item 0's listener: with item 0 selected, item 5 takes item 3's bounds
				// and both halves are hidden.
				if (arrayItems[0].isSelected) {
					arrayItems[5].setBounds(arrayItems[3].getX(),
							 arrayItems[3].getY(),
							 arrayItems[3].getWidth(),
							 arrayItems[3].getHeight());
					arrayItems[3].setSize(0, 0);
					arrayItems[0].setSize(0, 0);
					arrayItems[0].isSelected = false;
				} else if (arrayItems[3].isSelected) {
					arrayItems[3].isSelected = false;
					arrayItems[3].setRegion(new TextureRegion(mitad2Tex));
				} else {
					DeselectedItems();
					arrayItems[3].isSelected = true;
					arrayItems[3].setRegion(new TextureRegion(mitad2Tex2));
				}
			}
		});

		arrayItems[4].addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (arrayItems[4].isSelected) {
					arrayItems[4].isSelected = false;
					arrayItems[4].setRegion(new TextureRegion(mangueraTex));

				} else {
					DeselectedItems();
					arrayItems[4].setRegion(new TextureRegion(mangueraTex2));
					arrayItems[4].isSelected = true;
				}
			}
		});

		// Item 5 is only selected or deselected here. scnPuertaFinal's padlock checks its
		// selection.
		arrayItems[5].addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (arrayItems[5].isSelected) {
					arrayItems[5].isSelected = false;
					arrayItems[5].setRegion(new TextureRegion(llaveTex));

				} else {
					DeselectedItems();
					arrayItems[5].isSelected = true;
					arrayItems[5].setRegion(new TextureRegion(llaveTex2));
				}
			}
		});

		// Item 6 is only selected or deselected here. The dark mirror's cambio hotspot checks its
		// selection.
		arrayItems[6].addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (arrayItems[6].isSelected) {
					arrayItems[6].isSelected = false;
					arrayItems[6].setRegion(new TextureRegion(linternaEncTex));
				} else {
					DeselectedItems();
					arrayItems[6].isSelected = true;
					arrayItems[6].setRegion(new TextureRegion(linternaEncTex2));

				}
			}
		});

		// The listener lives as long as the level, because loadItemsToInventary re-adds ayuda to
		// every new stage.
		ayuda.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				game_Lvl2.watchVideo(2);
				super.clicked(event, x, y);
			}
		});
	}

	/***************************************************************************
	 * Escenario 1
	 **************************************************************************/

	public Scene scenePrincipal1;

	// **************************************************************************
	// Escenario 2
	// **************************************************************************
	public Scene scenePrincipal2;

	/**
	 * Creates both main scenes as anonymous Scene subclasses. Nothing loads until declarate runs.
	 * Each main scene nests its zoom scenes so they can reach its actors, and the level fields,
	 * directly.
	 */
	public void loadScenes() {
		scenePrincipal1 = new Scene() {
			// Escena 1 del nivel 2
			float w, h;
			Stage stageScn1_lvl2;
			Texture background1Tex;
			MyActor scnPrincipal1;
			MyActor zoomCaja;
			MyActor zoomComoda;
			MyActor zoomPuerta;
			MyActor zoomEspejo;
			Texture botonDerechaTex;
			MyActor ChangeScreenDer;
			Texture calendarioTex;
			MyActor zoomCalendario;
			Texture libreriaTex;
			MyActor zoomLibreria;
			Texture puertaTex;
			MyActor zoomPuertaFinal;
			Texture espejoTex;
			Texture comodaTex;
			Texture cajaTex;
			Scene scnPuertaFinal;
			Scene scnCalendario;
			Scene scnCaja;
			Scene scnComoda;
			Scene scnEspejo;
			Scene scnEspejoOscuro;
			Scene scnLibreria;

			// Textures come before actors, and the zoom scenes are created before the listeners
			// that switch to them. Each zoom scene is then declared once, so its puzzle state
			// lasts for the whole level.
			public void declarate() {
				w = Gdx.graphics.getWidth();
				h = Gdx.graphics.getHeight();
				loadTextures();
				loadActors();
				loadScenes();
				loadEvents();
				scnCalendario.declarate();
				scnCaja.declarate();
				scnComoda.declarate();
				scnEspejo.declarate();
				scnLibreria.declarate();
				scnEspejoOscuro.declarate();
				scnPuertaFinal.declarate();
				super.declarate();
			};

			@Override
			public void loadTextures() {
				background1Tex = new Texture(path + "escenario1.jpg");
				botonDerechaTex = new Texture(path + "botonDerecha.png");
				// Every hotspot uses the shared button texture, and each line loads its own
				// Texture instance of it.
				calendarioTex = new Texture("graphics/globalButton.png");
				comodaTex = new Texture("graphics/globalButton.png");
				espejoTex = new Texture("graphics/globalButton.png");
				puertaTex = new Texture("graphics/globalButton.png");
				cajaTex = new Texture("graphics/globalButton.png");
				libreriaTex = new Texture("graphics/globalButton.png");
				super.loadTextures();
			}

			@Override
			public void loadActors() {
				// Scene art is inset inside the frame. With w=720 and h=700 it sits at x 9 and y
				// 114, and is 622 by 572.
				scnPrincipal1 = new MyActor(new TextureRegion(background1Tex));
				scnPrincipal1.setBounds(w / 80, h / 7 + h / 50, w * 8 / 9
						- w / 80 - w / 80, (h * 6) / 7 - h / 50 - h / 50);

				ChangeScreenDer = new MyActor(new TextureRegion(
						botonDerechaTex));
				// The arrow sits at the bottom-right corner of the frame, just left of the
				// inventory strip.
				ChangeScreenDer.setBounds(w * 8 / 9 - w / 14, h / 7 - h / 100,
						w / 14, h / 9);

				zoomCaja = new MyActor(new TextureRegion(cajaTex));
				zoomCaja.setBounds(w / 5 - w / 50, h / 2 + h / 30, w / 15,
						h / 8);
				zoomComoda = new MyActor(new TextureRegion(comodaTex));
				zoomComoda.setBounds(w / 4, h / 2 - h / 20, w / 7, h / 5);

				zoomPuerta = new MyActor(new TextureRegion(puertaTex));
				zoomPuerta.setBounds((w / 3 + w / 9), h / 2 + h / 6, w / 9,
						h / 7);

				zoomCalendario = new MyActor(new TextureRegion(calendarioTex));
				zoomCalendario.setBounds(w / 2 + w / 14, h / 2 + h / 5, w / 8,
						h / 5);
				zoomLibreria = new MyActor(new TextureRegion(libreriaTex));
				zoomLibreria.setBounds(w / 2 + w / 5, h / 2 + h / 18, w / 8,
						h / 7);
				zoomEspejo = new MyActor(new TextureRegion(espejoTex));
				zoomEspejo.setBounds(w / 4 - w / 25, h / 2 + h / 5, w / 7,
						h / 6);
				zoomPuertaFinal = new MyActor(new TextureRegion(
						new Texture("graphics/globalButton.png")));
				zoomPuertaFinal.setBounds(w / 2 - (w / 10), h / 2, w / 6, h / 2
						- h / 13);

				// intialize misellaneous actors.
				option = new MyActor(new TextureRegion(new Texture(
						"graphics/globalButton.png")));
				// The option hotspot and the sprite get identical bounds, so a tap on the drawn
				// icon lands on option.
				option.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40,
						w / 16, h / 10);
				sprite = new Sprite(optionTex);
				sprite.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40,
						w / 16, h / 10);
				// The origin is half of the w/16 by h/10 size, so the icon rotates about its
				// centre.
				sprite.setOrigin(w / 32, h / 20);
			} // load Actos end.

			@Override
			public void loadEvents() {
				option.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						// Only starts the open sequence. If the panel is already moving, the flag
						// is already false and the tap changes nothing.
						activateRotation = false;
					}
				});

				ChangeScreenDer.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						// The current stage is disposed before the target builds a fresh one.
						// Actor state survives because the actors themselves are kept.
						stageScn1_lvl2.dispose();
						scenePrincipal2.loadStage();
						game_Lvl2.setScreen(scenePrincipal2);
					}
				});
				
				
				zoomCaja.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						stageScn1_lvl2.dispose();
						scnCaja.loadStage();
						game_Lvl2.setScreen(scnCaja);
					}
				});

				zoomCalendario.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						stageScn1_lvl2.dispose();
						scnCalendario.loadStage();
						game_Lvl2.setScreen(scnCalendario);
					}
				});

				zoomComoda.addListener(new ClickListener(){
					@Override
					public void clicked(InputEvent event, float x, float y) {
						stageScn1_lvl2.dispose();
						scnComoda.loadStage();
						game_Lvl2.setScreen(scnComoda);
					}
				});
				
				
							
				zoomEspejo.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						// Until the lit flashlight has been used on the dark mirror, the dark
						// version opens. After that, the lit mirror puzzle opens.
						if (esp == 0) {
							stageScn1_lvl2.dispose();
							scnEspejoOscuro.loadStage();
							game_Lvl2.setScreen(scnEspejoOscuro);
						} else {
							stageScn1_lvl2.dispose();
							scnEspejo.loadStage();
							game_Lvl2.setScreen(scnEspejo);
						}
					}
				});


				zoomLibreria.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						stageScn1_lvl2.dispose();
						scnLibreria.loadStage();
						game_Lvl2.setScreen(scnLibreria);
					}
				});

				zoomPuertaFinal.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						stageScn1_lvl2.dispose();
						scnPuertaFinal.loadStage();
						game_Lvl2.setScreen(scnPuertaFinal);
					}
				});
			} // load Events end.

			// Zoom scenes of room 1. Each one builds its actors once in declarate and a new Stage
			// on every visit.
			public void loadScenes() {
				scnPuertaFinal = new Scene() {
					Stage stagePuertaFinal;
					MyActor backgroundPuertaFinal;
					Texture puertaFinalTex;
					Texture puertaFinalTex2;
					MyActor candadoEvent;
					MyActor salidaEvent;
					MyActor back;
					Texture backTex;

					public void declarate() {
						loadTextures();
						loadActors();
						loadEvents();
						super.declarate();
					}

					@Override
					public void loadTextures() {
						puertaFinalTex = new Texture(path + "zoomPuertaFinal1.jpg");
						puertaFinalTex2 = new Texture(path + "zoomPuertaFinal2.jpg");
						backTex = new Texture("graphics/selectLevel/back.png");
						super.loadTextures();
					}

					@Override
					public void loadActors() {
						backgroundPuertaFinal = new MyActor(
								new TextureRegion(puertaFinalTex));
						backgroundPuertaFinal.setBounds(w / 80, h / 7 + h / 50,
								w * 8 / 9 - w / 80 - w / 80,
								(h * 6) / 7 - h / 50 - h / 50);
						candadoEvent = new MyActor(new TextureRegion(
								new Texture("graphics/globalButton.png")));
						// The padlock hotspot covers the lower middle of the door art until the
						// lock is opened.
						candadoEvent.setBounds(w / 3, h / 5, w / 4, h / 2 + h
								/ 10);
						salidaEvent = new MyActor(new TextureRegion(
								new Texture("graphics/globalButton.png")));
						// salidaEvent is only positioned here. The padlock listener gives it a
						// size when the door opens.
						salidaEvent.setPosition(w / 4, h / 4);
						back = new MyActor(new TextureRegion(backTex));
						back.setBounds(w * 8 / 9 - w / 14, h / 7 - h / 100,
								w / 14, h / 9);

						option = new MyActor(new TextureRegion(new Texture(
								"graphics/globalButton.png")));
						option.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h
								/ 40, w / 16, h / 10);
						sprite = new Sprite(optionTex);
						sprite.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40,
								w / 16, h / 10);
						sprite.setOrigin(w / 32, h / 20);
						super.loadActors();
					}

					@Override
					public void loadEvents() {
						back.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x,
									float y) {
								stagePuertaFinal.dispose();
								scenePrincipal1.loadStage();
								game_Lvl2.setScreen(scenePrincipal1);
							}
						});

						option.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x,
									float y) {
								activateRotation = false;
							}
						});

						candadoEvent.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x,
									float y) {
								// Works only with item 5 selected. It uses up the item, shows the
								// open-door art, hides the padlock hotspot and sizes salidaEvent
								// so it can be tapped.
								if (arrayItems[5].isSelected) {
									game_Lvl2.manager.playSound(2);
									arrayItems[5].setSize(0, 0);
									arrayItems[5].isSelected = false;
									backgroundPuertaFinal.setRegion(new TextureRegion(
											puertaFinalTex2));
									candadoEvent.setSize(0, 0);
									salidaEvent.setSize(w / 3 + w / 10, h / 2 + h / 7);
								}
							}
						});

						salidaEvent.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x,
									float y) {
								back.setSize(0, 0);
								salidaEvent.setSize(0, 0);
								// nextlevel runs only when getLevel returns 2, so this exit moves
								// the stored level from 2 to 3 at most. loadLevel(3) runs either
								// way.
								if (2 == game_Lvl2.player.getLevel()) {
									game_Lvl2.player.nextlevel();
								}
								game_Lvl2.loadLevel(3);
							}
						});
						super.loadEvents();
					}

					@Override
					public void loadStage() {
						// Each visit builds a new Stage with a w by h world stretched to the
						// window, and makes it the input target. Actors go in back to front: art,
						// frame, strips, hotspots, items, then the options panel on top.
						stagePuertaFinal = new Stage(new StretchViewport(w, h));
						Gdx.input.setInputProcessor(stagePuertaFinal);
						stagePuertaFinal.addActor(backgroundPuertaFinal);
						stagePuertaFinal.addActor(marco);
						stagePuertaFinal.addActor(inventary);
						stagePuertaFinal.addActor(madera);
						stagePuertaFinal.addActor(back);
						stagePuertaFinal.addActor(salidaEvent);
						stagePuertaFinal.addActor(candadoEvent);
						loadItemsToInventary(stagePuertaFinal);
						stagePuertaFinal.addActor(backgroundOption);
						stagePuertaFinal.addActor(rate);
						stagePuertaFinal.addActor(menu);
						stagePuertaFinal.addActor(backOption);
						stagePuertaFinal.addActor(info);
						stagePuertaFinal.addActor(music);
						stagePuertaFinal.addActor(fx);
						stagePuertaFinal.addActor(reset);
						super.loadStage();
					}

					@Override
					public void render(float delta) {
						// Every scene renders the same way: clear to black, step and draw the
						// stage, run the shared options logic, then draw the icon over the stage.
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						stagePuertaFinal.act();
						stagePuertaFinal.draw();

						// Options Level
						moveLogicOption();
						sprite.setRotation(rot % 360);
						batch.begin();
						sprite.draw(batch);
						// option is added to the stage only from render, so it joins a new stage
						// on that stage's first frame and stays there.
						stagePuertaFinal.addActor(option);
						batch.end();

						super.render(delta);
					}

					@Override
					public void dispose() {
						// Releases only this scene's textures and stage. Shared actors and level
						// textures stay alive for the other scenes.
						puertaFinalTex.dispose();
						puertaFinalTex2.dispose();
						backTex.dispose();
						stagePuertaFinal.dispose();
						super.dispose();
					}
				};

				scnCalendario = new Scene() {
					Stage stageCalendario;
					MyActor backgroundCalendario;
					Texture calendarioTex;
					MyActor fecha;
					Texture fechaTex;
					MyActor back;
					Texture backTex;

					@Override
					public void declarate() {
						loadTextures();
						loadActors();
						loadEvents();
						super.declarate();
					}

					@Override
					public void loadTextures() {
						// The date art is only displayed; this scene has no puzzle logic beyond
						// navigation.
						calendarioTex = new Texture(path + "calendario.jpg");
						fechaTex = new Texture(path + "fecha.png");
						backTex = new Texture("graphics/selectLevel/back.png");
						super.loadTextures();
					}

					@Override
					public void loadActors() {
						backgroundCalendario = new MyActor(new TextureRegion(
								calendarioTex));
						backgroundCalendario.setBounds(w / 80, h / 7 + h / 50,
								w * 8 / 9 - w / 80 - w / 80,
								(h * 6) / 7 - h / 50 - h / 50);
						fecha = new MyActor(new TextureRegion(fechaTex));
						fecha.setBounds(w / 3, h / 5, w / 4, h / 8);
						back = new MyActor(new TextureRegion(backTex));
						back.setBounds(w * 8 / 9 - w / 14, h / 7 - h / 100,
								w / 14, h / 9);
						
						option = new MyActor(new TextureRegion(new Texture(
								"graphics/globalButton.png")));
						option.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40,
								w / 16, h / 10);
						sprite = new Sprite(optionTex);
						sprite.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40,
								w / 16, h / 10);
						sprite.setOrigin(w / 32, h / 20);
						
						super.loadActors();
					}

					@Override
					public void loadEvents() {
						back.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x,
									float y) {
								stageCalendario.dispose();
								scenePrincipal1.loadStage();
								game_Lvl2.setScreen(scenePrincipal1);
							}
						});
						//options 
						option.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x,
									float y) {
								activateRotation = false;
							}
						});
						super.loadEvents();
					}

					@Override
					public void loadStage() {
						// Same layering as the other zoom scenes, with fecha added above the
						// frame.
						stageCalendario = new Stage(new StretchViewport(w, h));
						Gdx.input.setInputProcessor(stageCalendario);
						stageCalendario.addActor(backgroundCalendario);
						stageCalendario.addActor(marco);
						stageCalendario.addActor(inventary);
						stageCalendario.addActor(madera);
						stageCalendario.addActor(back);
						stageCalendario.addActor(fecha);
						loadItemsToInventary(stageCalendario);
						stageCalendario.addActor(backgroundOption);
						stageCalendario.addActor(rate);
						stageCalendario.addActor(menu);
						stageCalendario.addActor(backOption);
						stageCalendario.addActor(info);
						stageCalendario.addActor(music);
						stageCalendario.addActor(fx);
						stageCalendario.addActor(reset);
						super.loadStage();
					}

					@Override
					public void render(float delta) {
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						stageCalendario.act();
						stageCalendario.draw();

						// Options Level
						moveLogicOption();
						sprite.setRotation(rot % 360);
						batch.begin();
						sprite.draw(batch);
						stageCalendario.addActor(option);
						batch.end();
						super.render(delta);
					}

					@Override
					public void dispose() {
						// Releases the scene's textures and its current stage.
						calendarioTex.dispose();
						backTex.dispose();
						stageCalendario.dispose();
						super.dispose();
					}
				};

				scnEspejoOscuro = new Scene() {
					Stage stageEspejoOscuro;
					MyActor backgroundEspejoOscuro;
					Texture espejoOscuroTex;
					MyActor back;
					MyActor cambio;
					Texture backTex;

					public void declarate() {
						loadTextures();
						loadActors();
						loadEvents();
						super.declarate();
					}

					@Override
					public void loadTextures() {
						espejoOscuroTex = new Texture(path + "zoomOscuro.jpg");
						backTex = new Texture("graphics/selectLevel/back.png");
						super.loadTextures();
					}

					@Override
					public void loadActors() {
						backgroundEspejoOscuro = new MyActor(new TextureRegion(
								espejoOscuroTex));
						backgroundEspejoOscuro.setBounds(w / 80, h / 7 + h / 50,
								w * 8 / 9 - w / 80 - w / 80,
								(h * 6) / 7 - h / 50 - h / 50);
						back = new MyActor(new TextureRegion(backTex));
						back.setBounds(w * 8 / 9 - w / 14, h / 7 - h / 100,
								w / 14, h / 9);
						// Hotspot over the dark mirror; only the lit flashlight does anything
						// here.
						cambio = new MyActor(new TextureRegion(new Texture(
								"graphics/globalButton.png")));
						cambio.setBounds(w / 4, h / 3, w / 3, h / 2);

						option = new MyActor(new TextureRegion(new Texture(
								"graphics/globalButton.png")));
						option.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40,
								w / 16, h / 10);
						sprite = new Sprite(optionTex);
						sprite.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40,
								w / 16, h / 10);
						sprite.setOrigin(w / 32, h / 20);
						super.loadActors();
					}

					@Override
					public void loadEvents() {
						back.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x,
									float y) {
								stageEspejoOscuro.dispose();
								scenePrincipal1.loadStage();
								game_Lvl2.setScreen(scenePrincipal1);
							}
						});

						option.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								activateRotation=false;
							}
						});

						cambio.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x,
									float y) {
								// Needs item 6 selected. It uses up the item and switches to the
								// lit mirror scene. esp ends at 2, and since zoomEspejo only tests
								// for 0, the dark scene is skipped from then on.
								if (arrayItems[6].isSelected) {
									esp++;
									arrayItems[6].setSize(0, 0);
									arrayItems[6].isSelected = false;
									// The dark stage is disposed before scnEspejo builds its own.
									stageEspejoOscuro.dispose();
									scnEspejo.loadStage();
									game_Lvl2.setScreen(scnEspejo);
									esp++;
								}
							}
						});
						super.loadEvents();
					}

					@Override
					public void loadStage() {
						// Layering matches the other zoom scenes, with cambio above the inventory
						// strip.
						stageEspejoOscuro = new Stage(new StretchViewport(w, h));
						Gdx.input.setInputProcessor(stageEspejoOscuro);
						stageEspejoOscuro.addActor(backgroundEspejoOscuro);
						stageEspejoOscuro.addActor(marco);
						stageEspejoOscuro.addActor(inventary);
						stageEspejoOscuro.addActor(madera);
						stageEspejoOscuro.addActor(back);
						stageEspejoOscuro.addActor(cambio);
						loadItemsToInventary(stageEspejoOscuro);
						stageEspejoOscuro.addActor(backgroundOption);
						stageEspejoOscuro.addActor(rate);
						stageEspejoOscuro.addActor(menu);
						stageEspejoOscuro.addActor(backOption);
						stageEspejoOscuro.addActor(info);
						stageEspejoOscuro.addActor(music);
						stageEspejoOscuro.addActor(fx);
						stageEspejoOscuro.addActor(reset);
						super.loadStage();
					}

					@Override
					public void render(float delta) {
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						stageEspejoOscuro.act();
						stageEspejoOscuro.draw();
						// Options Level
						moveLogicOption();
						sprite.setRotation(rot % 360);
						batch.begin();
						sprite.draw(batch);
						stageEspejoOscuro.addActor(option);
						batch.end();
						super.render(delta);
					}

					@Override
					public void dispose() {
						// Releases this scene's two textures and its stage.
						espejoOscuroTex.dispose();
						backTex.dispose();
						stageEspejoOscuro.dispose();
						super.dispose();
					}
				};

				scnComoda = new Scene() {
					Stage stageComoda;
					MyActor backgroundComoda;
					Texture comodaVacia;
					Texture comodaAbierta;
					Texture comodaCerrada;
					MyActor back;
					Texture backTex;
					MyActor abrirComoda;
					MyActor linterna;
					Animation linternaAnimation;

					@Override
					public void declarate() {
						// loadAnimations runs after the listeners are registered. The listeners
						// read linternaAnimation only when tapped, by which time it exists.
						loadTextures();
						loadActors();
						loadEvents();
						loadAnimations();
						super.declarate();
					}

					@Override
					public void loadTextures() {
						comodaCerrada = new Texture(path + "comodaCerrada.jpg");
						comodaVacia = new Texture(path + "comodaVacia.jpg");
						comodaAbierta = new Texture(path + "comodaAbierta.jpg");
						backTex = new Texture("graphics/selectLevel/back.png");
						super.loadTextures();
					}

					@Override
					public void loadActors() {
						backgroundComoda = new MyActor(new TextureRegion(
								comodaCerrada));
						backgroundComoda.setBounds(w / 80, h / 7 + h / 50,
								w * 8 / 9 - w / 80 - w / 80,
								(h * 6) / 7 - h / 50 - h / 50);
						back = new MyActor(new TextureRegion(backTex));
						back.setBounds(w * 8 / 9 - w / 14, h / 7 - h / 100,
								w / 14, h / 9);
						abrirComoda = new MyActor(new TextureRegion(
								new Texture("graphics/globalButton.png")));
						abrirComoda.setBounds(w / 6, h / 3, w / 3,
								(h / 3 + h / 6));
						linterna = new MyActor(new TextureRegion(new Texture(
								"graphics/globalButton.png")));
						// The flashlight hotspot starts at size 0 and is sized only when the
						// drawer opens.
						linterna.setBounds(w / 6, h / 4, 0, 0);

						option = new MyActor(new TextureRegion(new Texture(
								"graphics/globalButton.png")));
						option.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40,
								w / 16, h / 10);
						sprite = new Sprite(optionTex);
						sprite.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40,
								w / 16, h / 10);
						sprite.setOrigin(w / 32, h / 20);
						super.loadActors();
					}

					@Override
					public void loadEvents() {
						back.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x,
									float y) {
								// Leaving is blocked while the pickup animation is flagged as
								// running, so the item keeps moving until the flag is cleared.
								if (!linternaAnimation.transicion) {
									stageComoda.dispose();
									scenePrincipal1.loadStage();
									game_Lvl2.setScreen(scenePrincipal1);
								}
							}
						});

						option.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x,
									float y) {
								activateRotation = false;
							}
						});

						abrirComoda.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x,
									float y) {
								// The first tap opens the drawer art, removes its own hotspot and
								// reveals the flashlight hotspot.
								game_Lvl2.manager.playSound(16);
								backgroundComoda.setRegion(new TextureRegion(
										comodaAbierta));
								abrirComoda.setSize(0, 0);
								linterna.setSize(w / 3, h / 2);
							}
						});

						linterna.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x,
									float y) {
								game_Lvl2.manager.playSound(3);
								backgroundComoda.setRegion(new TextureRegion(
										comodaVacia));
								linterna.setSize(0, 0);
								// Item 2 is placed where the animation starts, then the flag tells
								// render to move it.
								arrayItems[2].setBounds(
										w / 3 - w / 15,
										h / 2, w / 14, h / 9);
								linternaAnimation.transicion = true;
							}
						});
						super.loadEvents();
					}

					@Override
					public void loadAnimations() {
						// The second coordinate pair matches the spot the pickup listener gives
						// item 2. The first pair lies near item 2's inventory slot.
						linternaAnimation = new Animation(arrayItems[2],
								w * 93 / 100, h * 52 / 100, w / 3 - w / 15, h / 2);
						super.loadAnimations();
					}

					@Override
					public void loadStage() {
						stageComoda = new Stage(new StretchViewport(w, h));
						Gdx.input.setInputProcessor(stageComoda);
						stageComoda.addActor(backgroundComoda);
						stageComoda.addActor(marco);
						stageComoda.addActor(inventary);
						stageComoda.addActor(madera);
						stageComoda.addActor(back);
						loadItemsToInventary(stageComoda);
						stageComoda.addActor(abrirComoda);
						stageComoda.addActor(linterna);
						stageComoda.addActor(backgroundOption);
						stageComoda.addActor(rate);
						stageComoda.addActor(menu);
						stageComoda.addActor(backOption);
						stageComoda.addActor(info);
						stageComoda.addActor(music);
						stageComoda.addActor(fx);
						stageComoda.addActor(reset);
						super.loadStage();
					}

					@Override
					public void render(float delta) {
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						// The animation is stepped before act and draw, so the moved item shows at
						// its new place in the same frame.
						if (linternaAnimation.transicion)
							linternaAnimation.moveItemTo();
						stageComoda.act();
						stageComoda.draw();

						// Options Level
						moveLogicOption();
						sprite.setRotation(rot % 360);
						batch.begin();
						sprite.draw(batch);
						stageComoda.addActor(option);
						batch.end();
						super.render(delta);
					}

					@Override
					public void dispose() {
						comodaAbierta.dispose();
						comodaCerrada.dispose();
						backTex.dispose();
						stageComoda.dispose();
						super.dispose();
					}
				};

				scnCaja = new Scene() {
					Stage stageCaja;
					MyActor backgroundCaja;
					Texture cajaVacia;
					Texture cajaAbierta;
					Texture cajaCerrada;
					MyActor back;
					Texture backTex;
					// element1
					Texture minuteroTex;
					Texture horarioTex;
					MyActor moverMinutero;
					MyActor moverHorario;
					Sprite minutero;
					Sprite horario;
					// element2
					MyActor pila;
					Animation pilaAnimation;

					// rot1 and rot2 hold the minute and hour hand angles. This scene's own batch
					// shadows the level batch, so the icon and the hands are drawn with it, and
					// dispose releases it.
					boolean activate = true;
					boolean pulsable = true;
					float rot1;
					float rot2;
					boolean cajaOpen =false;
					SpriteBatch batch;
					@Override
					public void declarate() {
						loadTextures();
						loadActors();
						loadEvents();
						loadAnimations();
						batch = new SpriteBatch();
						rot1 = 0;
						rot2 = 0;
						super.declarate();
					}

					@Override
					public void loadTextures() {
						cajaCerrada = new Texture(path + "reloj.jpg");
						cajaAbierta = new Texture(path + "caja.jpg");
						cajaVacia = new Texture(path + "cajaVacia.jpg");
						minuteroTex = new Texture(path + "minutos.png");
						horarioTex = new Texture(path + "hora.png");
						backTex = new Texture("graphics/selectLevel/back.png");
						super.loadTextures();
					}

					@Override
					public void loadActors() {
						backgroundCaja = new MyActor(
								new TextureRegion(cajaCerrada));
						backgroundCaja.setBounds(w / 80, h / 7 + h / 50,
								w * 8 / 9 - w / 80 - w / 80,
								(h * 6) / 7 - h / 50 - h / 50);
						back = new MyActor(new TextureRegion(backTex));
						back.setBounds(w * 8 / 9 - w / 14, h / 7 - h / 100,
								w / 14, h / 9);
						moverMinutero = new MyActor(new TextureRegion(
								new Texture("graphics/globalButton.png")));
						moverMinutero.setBounds(w / 5 + w / 20,
								h / 3 - h / 8, w / 6, h / 5);
						moverHorario = new MyActor(new TextureRegion(
								new Texture("graphics/globalButton.png")));
						moverHorario.setBounds(w / 2, h / 3 - h / 8, w / 6,
								h / 5);
						minutero = new Sprite(new TextureRegion(minuteroTex));
						// The sprite is half the texture wide and a third tall, so the origin at a
						// quarter of the texture width is the bottom centre, the pivot of the
						// hand.
						minutero.setOrigin(minuteroTex.getWidth() / 4, 0);
						minutero.setPosition(w / 2 - (w / 18), h / 2 + h / 8);
						minutero.setSize(minuteroTex.getWidth() / 2,
								minuteroTex.getHeight() / 3);
						horario = new Sprite(new TextureRegion(horarioTex));
						// The hour hand pivots on its left edge at half of its height of one third
						// of the texture.
						horario.setOrigin(0, horarioTex.getHeight() / 6);
						horario.setPosition(w / 2 - (w / 20), h / 2 + h / 9);
						horario.setSize(horarioTex.getWidth() / 4,
								horarioTex.getHeight() / 3);
						pila = new MyActor(new TextureRegion(new Texture(
								"graphics/globalButton.png")));
						// The pila hotspot starts at size 0 and is sized when the box opens.
						pila.setBounds(w / 4 + w / 10, h / 3 + h / 15, 0, 0);

						option = new MyActor(new TextureRegion(new Texture(
								"graphics/globalButton.png")));
						option.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40,
								w / 16, h / 10);
						sprite = new Sprite(optionTex);
						sprite.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40,
								w / 16, h / 10);
						sprite.setOrigin(w / 32, h / 20);
						super.loadActors();
					}

					@Override
					public void loadEvents() {
						back.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x,
									float y) {
								// The back button waits for the pila animation, the same rule as
								// in the other pickup scenes.
								if (!pilaAnimation.transicion) {
									stageCaja.dispose();
									scenePrincipal1.loadStage();
									game_Lvl2.setScreen(scenePrincipal1);
								}
							}
						});

						option.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x,
									float y) {
								activateRotation = false;
							}
						});

						moverMinutero.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x,
									float y) {
								game_Lvl2.manager.playSound(5);
								// Each tap turns the minute hand 30 degrees clockwise and wraps
								// -360 to 0. rot1 cycles through 0, -30 and so on to -330, so
								// equality tests on these floats stay exact.
								rot1 -= 30;
								if (rot1 == -360)
									rot1 = 0;
								// pulsable is set false and back to true in the same call, so the
								// rotation is always applied.
								if (pulsable) {
									pulsable = false;
									minutero.setRotation(rot1 % 360);

									pulsable = true;
								}
								// Solved at minute -270 and hour -180, which is 9 minute taps and
								// 6 hour taps from the start, counted modulo 12. Both listeners
								// run this check, so either one can finish it.
								if (rot1 == -270 && rot2 == -180) {
									moverMinutero.setSize(0, 0);
									moverHorario.setSize(0, 0);
									backgroundCaja.setRegion(new TextureRegion(
											cajaAbierta));
									minutero.setSize(0, 0);
									horario.setSize(0, 0);
									pila.setSize(w / 4, h / 4);
									moverHorario.setSize(0, 0);
									moverMinutero.setSize(0, 0);
									// cajaOpen stops render from restoring the hands' size after
									// the box opens.
									cajaOpen=true;
									game_Lvl2.manager.playSound(26);
								}
							}
						});

						moverHorario.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x,
									float y) {
								game_Lvl2.manager.playSound(5);
								rot2 -= 30;
								if (rot2 == -360)
									rot2 = 0;
								if (pulsable) {
									pulsable = false;
									// In Java, % -360 gives the same result as % 360 because the
									// sign follows the dividend.
									horario.setRotation(rot2 % -360);
									pulsable = true;
								}
								if (rot1 == -270 && rot2 == -180) {
									moverMinutero.setSize(0, 0);
									moverHorario.setSize(0, 0);
									backgroundCaja.setRegion(new TextureRegion(
											cajaAbierta));
									minutero.setSize(0, 0);
									horario.setSize(0, 0);
									pila.setSize(w / 4, h / 4);
									moverHorario.setSize(0, 0);
									moverMinutero.setSize(0, 0);
									cajaOpen=true;
									game_Lvl2.manager.playSound(26);
								}
							}
						});

						pila.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x,
									float y) {
								// Takes the pila from the open box. Item 1 gets pickup bounds, and
								// the animation flag starts its move.
								game_Lvl2.manager.playSound(3);
								pila.setSize(0, 0);
								backgroundCaja.setRegion(new TextureRegion(
										cajaVacia));
								arrayItems[1].setBounds(w / 2 ,
										h / 2 + h / 10, w / 14, h / 9);
								pilaAnimation.transicion = true;

							}
						});
						super.loadEvents();
					}

					@Override
					public void loadAnimations() {
						// The first pair's y equals item 1's inventory y, h - h/4 - h/20. The
						// second pair is the pickup spot set by the pila listener.
						pilaAnimation = new Animation(arrayItems[1],
								(w * 92) / 100, h - h / 4 - h / 20, w / 2,
								h / 2 + h / 10);
						super.loadAnimations();
					}

					@Override
					public void loadStage() {
						stageCaja = new Stage(new StretchViewport(w, h));
						Gdx.input.setInputProcessor(stageCaja);
						stageCaja.addActor(backgroundCaja);
						stageCaja.addActor(marco);
						stageCaja.addActor(inventary);
						stageCaja.addActor(madera);
						stageCaja.addActor(back);
						stageCaja.addActor(moverMinutero);
						stageCaja.addActor(moverHorario);
						stageCaja.addActor(pila);
						loadItemsToInventary(stageCaja);
						stageCaja.addActor(backgroundOption);
						stageCaja.addActor(rate);
						stageCaja.addActor(menu);
						stageCaja.addActor(backOption);
						stageCaja.addActor(info);
						stageCaja.addActor(music);
						stageCaja.addActor(fx);
						stageCaja.addActor(reset);
						super.loadStage();
					}

					@Override
					public void render(float delta) {
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						if (pilaAnimation.transicion)
							pilaAnimation.moveItemTo();
						stageCaja.act();
						stageCaja.draw();

						// Options Level
						moveLogicOption();
						sprite.setRotation(rot % 360);
						batch.begin();
						sprite.draw(batch);
						stageCaja.addActor(option);
						batch.end();

						// The hands are hidden while the panel covers more than half the screen.
						// Afterwards they are restored only while the box is closed, so a solved
						// clock stays hidden.
						if(positionOption<w/2){
							horario.setSize(0,0);
							minutero.setSize(0,0);
						}else
						if(!cajaOpen){
							horario.setSize(
									horarioTex.getWidth() / 4,
									horarioTex.getHeight() / 3);
						minutero.setSize(
								minuteroTex.getWidth() / 2,
								minuteroTex.getHeight() / 3);						
						}				
						// The hands are drawn after the stage and the icon, so they sit above the
						// clock art.
						batch.begin();
						minutero.draw(batch);
						horario.draw(batch);
						batch.end();
						
						super.render(delta);
					}

					@Override
					public void dispose() {
						cajaCerrada.dispose();
						cajaAbierta.dispose();
						cajaVacia.dispose();
						backTex.dispose();
						minuteroTex.dispose();
						horarioTex.dispose();
						batch.dispose();
						stageCaja.dispose();
						super.dispose();
					}
				};

				scnEspejo = new Scene() {
					Stage stageEspejo;
					MyActor backgroundEspejo;
					Texture Espejo1;
					Texture Espejo2;
					Texture oscuroTex;
					MyActor oscuro;
					MyActor back;
					Texture backTex;
					MyActor imagenActors[];
					Sprite imagenSprite[];
					Texture imagen[];
					boolean activate = true;
					boolean pulsable = true;
					float x, y; // pocisiones de las imagenes
					float aleatorio;
					int n;
					Random ra;
					float rota[];
					SpriteBatch batch;

					public void declarate() {
						batch = new SpriteBatch();
						// Sixteen tiles form a 4 by 4 picture. All the arrays are sized from n
						// before loading.
						n = 16;
						x = 0;
						y = 0;
						rota = new float[n];
						imagenActors = new MyActor[n];
						imagenSprite = new Sprite[n];
						imagen = new Texture[n];
						ra = new Random();
						loadTextures();
						loadActors();
						loadEvents();
						super.declarate();
					}

					@Override
					public void loadTextures() {
						Espejo1 = new Texture(path + "espejo.jpg");
						Espejo2 = new Texture(path + "zoomCompleto.jpg");
						oscuroTex = new Texture(path + "zoomOscuro.jpg");
						for (int i = 0; i < n; i++) {
							imagen[i] = new Texture(path + "box" + (i + 1)
									+ ".png");
						}
						for (int i = 0; i < n; i++) {
							// nextInt(6) times 90, taken mod 360 and negated, gives 0 or -90 with
							// chance 2 in 6 each, and -180 or -270 with chance 1 in 6 each. Some
							// tiles can start already at 0.
							rota[i] = (ra.nextInt(6) * 90) % 360 * -1;
						}
						backTex = new Texture("graphics/selectLevel/back.png");
						super.loadTextures();
						option = new MyActor(new TextureRegion(new Texture(
								"graphics/globalButton.png")));
						option.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40,
								w / 16, h / 10);
						sprite = new Sprite(optionTex);
						sprite.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40,
								w / 16, h / 10);
						sprite.setOrigin(w / 32, h / 20);
					}

					@Override
					public void loadActors() {
						backgroundEspejo = new MyActor(new TextureRegion(
								Espejo1));
						backgroundEspejo.setBounds(w / 80, h / 7 + h / 50,
								w * 8 / 9 - w / 80 - w / 80,
								(h * 6) / 7 - h / 50 - h / 50);
						back = new MyActor(new TextureRegion(backTex));
						back.setBounds(w * 8 / 9 - w / 14, h / 7 - h / 100,
								w / 14, h / 9);

						for (int i = 0; i < n; i++) {
							imagenActors[i] = new MyActor(new
									TextureRegion(new Texture("graphics/globalButton.png")));
							imagenSprite[i] = new Sprite(new TextureRegion(
									imagen[i]));
							// The origin is half the tile size, so each tile rotates about its
							// centre.
							imagenSprite[i].setOrigin(w * 17 / 400, h * 17 / 240);
							// Row breaks before tiles 4, 8 and 12 reset x and move y down one tile
							// height. x grows before it is used, so the first column sits one tile
							// right of the base. With w=800 and h=480 the tiles are 68 by 68.
							if (i == 4 || i == 8 || i == 12) {
								x = 0;
								y += (h * 17 / 120);
							}
							imagenSprite[i].setRotation(rota[i]);
							x += (w * 17 / 200);
							// The tile actor takes the taps; the rotated picture is the sprite
							// drawn by hand in render at the same spot.
							imagenActors[i].setBounds(w / 5 - w / 85 + x,
									6 * h / 7 - h / 16 - y, w * 17 / 200, h * 17 / 120);
							imagenSprite[i].setPosition(w / 5 - w / 85 + x, 6
									* h / 7 - h / 16 - y);
							imagenSprite[i].setSize(w * 17 / 200, h * 17 / 120);
						}
						option = new MyActor(new TextureRegion(new Texture(
								"graphics/globalButton.png")));
						option.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40,
								w / 16, h / 10);
						sprite = new Sprite(optionTex);
						sprite.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40,
								w / 16, h / 10);
						sprite.setOrigin(w / 32, h / 20);
						super.loadActors();
					}

					@Override
					public void loadEvents() {
						back.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x,
									float y) {
								stageEspejo.dispose();
								scenePrincipal1.loadStage();
								game_Lvl2.setScreen(scenePrincipal1);
							}
						});
						
						option.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								activateRotation=false;
							}
						});

						for (int i = 0; i < n; i++) {
							final int k = i;
							imagenActors[i].addListener(new ClickListener() {
								@Override
								public void clicked(InputEvent event, float xx,
										float yy) {
									// Each tap turns the tile 90 degrees clockwise, and -360 wraps
									// to 0, so every tile cycles through four angles.
									rota[k] -= 90;
									if (rota[k] == -360)
										rota[k] = 0;
									if (pulsable) {
										pulsable = false;
										imagenSprite[k].setRotation(rota[k]%360);
										pulsable = true;
									}
									// After every tap the loop counts tiles at 0 across all n.
									// Tiles that started at 0 count without being touched.
									int a = 0;
									for (int i = 0; i < n; i++) {
										if (rota[i] == 0) {
											a++;
										}
										// a reaches n only on the last pass of the loop, when all
										// tiles read 0; then the tiles are hidden and the full
										// mirror is shown.
										if (a == n) {
											game_Lvl2.manager.playSound(26);
											backgroundEspejo
													.setRegion(new TextureRegion(
															Espejo2));
											for (int j = 0; j < n; j++) {
												imagenSprite[j].setSize(0, 0);
												imagenActors[j].setSize(0, 0);
											}
										}
									}
								}
							});
						}
						super.loadEvents();
					}

					@Override
					public void loadStage() {
						stageEspejo = new Stage(new StretchViewport(w, h));
						Gdx.input.setInputProcessor(stageEspejo);
						stageEspejo.addActor(backgroundEspejo);
						stageEspejo.addActor(marco);
						stageEspejo.addActor(inventary);
						stageEspejo.addActor(madera);
						stageEspejo.addActor(back);
						loadItemsToInventary(stageEspejo);
						// Tile actors go in after the items and before the options panel, so the
						// panel still covers them when open.
						for (int i = 0; i < n; i++) {
							stageEspejo.addActor(imagenActors[i]);
						}
						stageEspejo.addActor(backgroundOption);
						stageEspejo.addActor(rate);
						stageEspejo.addActor(menu);
						stageEspejo.addActor(backOption);
						stageEspejo.addActor(info);
						stageEspejo.addActor(music);
						stageEspejo.addActor(fx);
						stageEspejo.addActor(reset);
						super.loadStage();
					}

					@Override
					public void render(float delta) {
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						stageEspejo.act();
						stageEspejo.draw();
						
						moveLogicOption();
						sprite.setRotation(rot % 360);
						batch.begin();
						sprite.draw(batch);
						stageEspejo.addActor(option);
						batch.end();
						
						// Tiles are drawn over the stage with this scene's batch, so they are
						// hidden while the panel covers half the screen or more, and for good once
						// the mirror is whole (the solved puzzle leaves the tile actors at size 0).
						if(positionOption<=w/2){
							for (int i = 0; i < n; i++) {
								imagenSprite[i].setSize(0, 0);	
							}
						}else if (imagenActors[0].getWidth() > 0){
							for (int i = 0; i < n; i++) {
								imagenSprite[i].setSize(w * 17 / 200, h * 17 / 120);	
							}
						}
						
						batch.begin();
						for (int i = 0; i < n; i++) {
							imagenSprite[i].draw(batch);
						}
						batch.end();
						super.render(delta);
					}

					@Override
					public void dispose() {
						// Releases the two mirror textures and the sixteen tile textures.
						Espejo1.dispose();
						Espejo2.dispose();
						for (int i = 0; i < n; i++) {
							imagen[i].dispose();
						}
						super.dispose();
					}
				};

				scnLibreria = new Scene() {
					Stage stageLibreria;
					MyActor backgroundLibreria;
					Texture libreria1;
					Texture libreria2;
					MyActor back;
					Texture backTex;
					MyActor llaveA;
					// numero
					MyActor numeroActors[];
					int n;
					Texture numero[];
					int v;
					int valor[];
					float x, y;
					Animation llave1Animation;

					@Override
					public void declarate() {
						// Three digit wheels share nine digit textures, numbered 1 to 9.
						n = 3;
						v = 9;
						x = 0;
						y = 0;
						numeroActors = new MyActor[n];
						numero = new Texture[v];
						valor = new int[n];
						loadTextures();
						loadActors();
						loadEvents();
						loadAnimations();
						super.declarate();
					}

					@Override
					public void loadTextures() {
						libreria1 = new Texture(path + "libreriaCerrada.jpg");
						libreria2 = new Texture(path + "libroAbierto.jpg");
						for (int i = 0; i < v; i++) {
							numero[i] = new Texture(path + "n" + (i + 1)
									+ ".png");
						}
						// Every wheel starts at 1, which matches the numero[0] texture the wheel
						// actors are built with.
						for (int j = 0; j < n; j++) {
							valor[j] = 1;
						}
						backTex = new Texture("graphics/selectLevel/back.png");
						super.loadTextures();
					}

					@Override
					public void loadActors() {
						backgroundLibreria = new MyActor(new TextureRegion(
								libreria1));
						backgroundLibreria.setBounds(w / 80, h / 7 + h / 50,
								w * 8 / 9 - w / 80 - w / 80,
								(h * 6) / 7 - h / 50 - h / 50);
						back = new MyActor(new TextureRegion(backTex));
						back.setBounds(w * 8 / 9 - w / 14, h / 7 - h / 100,
								w / 14, h / 9);
						llaveA = new MyActor(new TextureRegion(new Texture(
								path + "llaveA.png")));
						llaveA.setBounds(w / 3, h / 3, 0, 0);

						for (int i = 0; i < n; i++) {
							numeroActors[i] = new MyActor(new
									TextureRegion(
											numero[0]));
							// Wheels sit side by side with a small gap. With w=600 their x values
							// are 210, 242 and 274, each 30 wide.
							numeroActors[i].setBounds(w / 3 + w / 60 + x, h
									/ 3 + h / 40 - y, w * 5 / 100, h * 5 / 60);
							x += (w * 5 / 100) + w / 300;
						}
						option = new MyActor(new TextureRegion(new Texture(
								"graphics/globalButton.png")));
						option.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40,
								w / 16, h / 10);
						sprite = new Sprite(optionTex);
						sprite.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40,
								w / 16, h / 10);
						sprite.setOrigin(w / 32, h / 20);
						super.loadActors();
					}

					@Override
					public void loadEvents() {
						back.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x,
									float y) {
								if (!llave1Animation.transicion) {
									stageLibreria.dispose();
									scenePrincipal1.loadStage();
									game_Lvl2.setScreen(scenePrincipal1);
								}
							}
						});

						option.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x,
									float y) {
								activateRotation = false;
							}
						});
						for (int i = 0; i < n; i++) {
							final int k = i;
							numeroActors[i].addListener(new ClickListener() {
								@Override
								public void clicked(InputEvent event, float x,
										float y) {
									game_Lvl2.manager.playSound(8);
									// A tap goes from 9 to 10 and wraps to 1. The texture index is
									// the value minus 1, so values 1 to 9 use numero[0] to
									// numero[8].
									valor[k]++;
									if (valor[k] == 10)
										valor[k] = 1;
									numeroActors[k]
											.setRegion(new TextureRegion(
													numero[valor[k]-1]));
									// The code is 5, 1, 2: from the start that is four taps on the
									// first wheel, none on the second and one on the third. It is
									// checked after every tap.
									if (valor[0] == 5 && valor[1] == 1
											&& valor[2] == 2) {
										game_Lvl2.manager.playSound(26);
										backgroundLibreria
												.setRegion(new TextureRegion(
														libreria2));
										for (int i = 0; i < n; i++) {
											numeroActors[i].setSize(0, 0);
										}
										// Solving hides the wheels and sizes llaveA, which starts
										// at 0 by 0, so it can be tapped.
										llaveA.setSize(w / 7, h / 7);
									}
								}
							});
						}

						llaveA.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x1,
									float y1) {
								game_Lvl2.manager.playSound(3);
								llaveA.setSize(0, 0);
								// Item 0 appears where llaveA was, then its animation moves it
								// toward the inventory.
								arrayItems[0].setBounds(w / 3,
										h / 3, w / 14,
										h / 9);
								llave1Animation.transicion = true;

							}
						});

						super.loadEvents();
					}

					@Override
					public void loadAnimations() {
						// The first pair's y equals item 0's inventory y, h - h/7 + h/90. The
						// second pair is the llaveA spot.
						llave1Animation = new Animation(arrayItems[0],
								(w * 92) / 100, h - h / 7 + h / 90, w / 3, h / 3);
						super.loadAnimations();
					}

					@Override
					public void loadStage() {
						stageLibreria = new Stage(new StretchViewport(w, h));
						Gdx.input.setInputProcessor(stageLibreria);
						stageLibreria.addActor(backgroundLibreria);
						stageLibreria.addActor(marco);
						stageLibreria.addActor(inventary);
						stageLibreria.addActor(madera);
						stageLibreria.addActor(back);
						stageLibreria.addActor(llaveA);
						for (int i = 0; i < n; i++) {
							stageLibreria.addActor(numeroActors[i]);
						}
						loadItemsToInventary(stageLibreria);
						stageLibreria.addActor(backgroundOption);
						stageLibreria.addActor(rate);
						stageLibreria.addActor(menu);
						stageLibreria.addActor(backOption);
						stageLibreria.addActor(info);
						stageLibreria.addActor(music);
						stageLibreria.addActor(fx);
						stageLibreria.addActor(reset);
						super.loadStage();
					}

					@Override
					public void render(float delta) {
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						stageLibreria.act();
						stageLibreria.draw();
						
						if (llave1Animation.transicion)
							llave1Animation.moveItemTo();
						// Options Level
						moveLogicOption();
						sprite.setRotation(rot % 360);
						batch.begin();
						sprite.draw(batch);
						stageLibreria.addActor(option);
						batch.end();
						
						super.render(delta);
					}

					@Override
					public void dispose() {
						libreria1.dispose();
						libreria2.dispose();
						for (int i = 0; i < v; i++) {
							numero[i].dispose();
						}
						backTex.dispose();
						// llaveA's texture was created inline, so it is reached through the
						// actor's region to release it.
						llaveA.getRegion().getTexture().dispose();
						stageLibreria.dispose();
						super.dispose();
					}
				};
			} // Scene 1 End.

			@Override
			public void loadStage() {
				// Room 1's stage adds the zoom hotspots above the frame and below the items, then
				// the options panel last.
				stageScn1_lvl2 = new Stage(new StretchViewport(w, h));
				Gdx.input.setInputProcessor(stageScn1_lvl2);
				stageScn1_lvl2.addActor(scnPrincipal1);
				stageScn1_lvl2.addActor(marco);
				stageScn1_lvl2.addActor(inventary);
				stageScn1_lvl2.addActor(madera);
				stageScn1_lvl2.addActor(ChangeScreenDer);
				stageScn1_lvl2.addActor(zoomCaja);
				stageScn1_lvl2.addActor(zoomComoda);
				stageScn1_lvl2.addActor(zoomPuerta);
				stageScn1_lvl2.addActor(zoomEspejo);
				stageScn1_lvl2.addActor(zoomCalendario);
				stageScn1_lvl2.addActor(zoomLibreria);
				stageScn1_lvl2.addActor(zoomPuertaFinal);
				loadItemsToInventary(stageScn1_lvl2);
				stageScn1_lvl2.addActor(backgroundOption);
				stageScn1_lvl2.addActor(rate);
				stageScn1_lvl2.addActor(menu);
				stageScn1_lvl2.addActor(backOption);
				stageScn1_lvl2.addActor(info);
				stageScn1_lvl2.addActor(music);
				stageScn1_lvl2.addActor(fx);
				stageScn1_lvl2.addActor(reset);
				super.loadStage();
			}

			@Override
			public void render(float delta) {
				Gdx.gl20.glClearColor(0, 0, 0, 0);
				Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
				stageScn1_lvl2.act();
				stageScn1_lvl2.draw();

				// Options Level
				moveLogicOption();
				sprite.setRotation(rot % 360);
				batch.begin();
				sprite.draw(batch);
				stageScn1_lvl2.addActor(option);
				batch.end();

				super.render(delta);
			}
		};

		scenePrincipal2 = new Scene() {
			float w, h;
			Stage stageScn2_lvl2;
			Texture background2Tex, background2Tex2;
			MyActor scnPrincipal2;
			MyActor zoomWater;
			Texture waterTex;
			MyActor zoomPiso;
			Texture pisoTex;
			MyActor zoomCano;
			Texture canoTex;
			Texture botonDerechaTex;
			MyActor ChangeScreenDer;
			// New Screen
			Scene scnWater;
			Scene scnPiso;
			Scene scnCano;

			// Same build order as room 1. The three zoom scenes are declared once so their state
			// lasts for the level.
			public void declarate() {
				w = Gdx.graphics.getWidth();
				h = Gdx.graphics.getHeight();
				loadTextures();
				loadActors();
				loadScenes();
				loadEvents();
				scnWater.declarate();
				scnPiso.declarate();
				scnCano.declarate();
				super.declarate();
			}

			@Override
			public void loadTextures() {
				background2Tex = new Texture(path + "escenario2.jpg");
				// The second room art stays loaded until scnCano swaps it onto scnPrincipal2.
				background2Tex2 = new Texture(path + "aguaFuera.jpg");
				botonDerechaTex = new Texture(path + "botonDerecha.png");
				waterTex = new Texture("graphics/globalButton.png");
				pisoTex = new Texture("graphics/globalButton.png");
				canoTex = new Texture("graphics/globalButton.png");
				super.loadTextures();
			}

			@Override
			public void loadActors() {
				scnPrincipal2 = new MyActor(new TextureRegion(background2Tex));
				scnPrincipal2.setBounds(w / 80, h / 7 + h / 50, w * 8 / 9 - w
						/ 80 - w / 80, (h * 6) / 7 - h / 50 - h / 50);

				ChangeScreenDer = new MyActor(new TextureRegion(
						botonDerechaTex));
				ChangeScreenDer.setBounds(w * 8 / 9 - w / 14, h / 7 - h / 100,
						w / 14, h / 9);

				zoomWater = new MyActor(new TextureRegion(waterTex));
				zoomWater.setBounds(w / 10, h / 2 - h / 10, w / 7, h / 5);

				zoomCano = new MyActor(new TextureRegion(waterTex));
				zoomCano.setBounds(w / 4 - w / 70, h / 2 - h / 15, w / 7, h / 5
						+ h / 15);

				zoomPiso = new MyActor(new TextureRegion(waterTex));
				// The floor hotspot starts at 0 by 0; scnCano sizes it once the hose is placed.
				zoomPiso.setBounds(w / 2 - w / 8, h / 6, 0, 0);

				// intialize misellaneous actors.
				option = new MyActor(new TextureRegion(new Texture(
						"graphics/globalButton.png")));
				option.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40,
						w / 16, h / 10);
				sprite = new Sprite(optionTex);
				sprite.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40,
						w / 16, h / 10);
				sprite.setOrigin(w / 32, h / 20);
			}// load Actos end.

			@Override
			public void loadEvents() {
				
				option.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x,
							float y) {
						activateRotation=false;
					}
				});
				
				// The arrow in room 2 leads back to room 1, rebuilding room 1's stage.
				ChangeScreenDer.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x,
							float y) {
						stageScn2_lvl2.dispose();
						scenePrincipal1.loadStage();
						game_Lvl2.setScreen(scenePrincipal1);
					}
				});

				zoomWater.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						// Here the target stage is built and shown before the old stage is
						// disposed. The input processor has already moved to the new stage by
						// then.
						scnWater.loadStage();
						game_Lvl2.setScreen(scnWater);
						stageScn2_lvl2.dispose();

					}
				});

				zoomPiso.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						scnPiso.loadStage();
						game_Lvl2.setScreen(scnPiso);
						stageScn2_lvl2.dispose();
					}
				});

				zoomCano.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						scnCano.loadStage();
						game_Lvl2.setScreen(scnCano);
						stageScn2_lvl2.dispose();

					}
				});
			} // load Events end.

			@Override
			public void loadScenes() {
				scnWater = new Scene() {
					Stage stageWater;
					MyActor backgroundWater;
					Texture waterManguera;
					Texture waterCerrado;
					Texture waterVacio;
					MyActor back;
					Texture backTex;
					MyActor abrirWater;
					MyActor sacarManguera;
					// obtener el item 4 (manguera)
					MyActor manguera;
					Animation mangueraAnimation;

					@Override
					public void declarate() {
						loadTextures();
						loadActors();
						loadEvents();
						loadAnimations();
						super.declarate();
					}

					@Override
					public void loadTextures() {
						waterCerrado = new Texture(path + "tanqueCerrado.jpg");
						waterManguera = new Texture(
								path + "tanqueManguera.jpg");
						waterVacio = new Texture(path + "tanqueVacio.jpg");
						backTex = new Texture("graphics/selectLevel/back.png");
						super.loadTextures();
					}

					@Override
					public void loadActors() {
						backgroundWater = new MyActor(new TextureRegion(
								waterCerrado));
						backgroundWater.setBounds(w / 80, h / 7 + h / 50,
								w * 8 / 9 - w / 80 - w / 80,
								(h * 6) / 7 - h / 50 - h / 50);
						back = new MyActor(new TextureRegion(backTex));
						back.setBounds(w * 8 / 9 - w / 14, h / 7 - h / 100,
								w / 14, h / 9);
						abrirWater = new MyActor(new TextureRegion(new Texture(
								"graphics/globalButton.png")));
						abrirWater.setBounds(w / 3 - w / 10, h / 2 + h / 15,
								w / 4, h / 3);
						sacarManguera = new MyActor(new TextureRegion(
								new Texture("graphics/globalButton.png")));
						sacarManguera.setBounds(w / 3 - w / 10, h / 2 + h / 15,
								0, 0);
						manguera = new MyActor(
								new TextureRegion(
										new Texture(path + "manguera.png")));
						manguera.setBounds(w / 3, h / 2 + h / 6, 0, 0);

						option = new MyActor(new TextureRegion(new Texture(
								"graphics/globalButton.png")));
						option.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40,
								w / 16, h / 10);
						sprite = new Sprite(optionTex);
						sprite.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40,
								w / 16, h / 10);
						sprite.setOrigin(w / 32, h / 20);
						super.loadActors();
					}

					@Override
					public void loadEvents() {
						back.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x,
									float y) {
								// Back to room 2 is blocked while the hose pickup animation is
								// flagged as running.
								if (!mangueraAnimation.transicion) {
									stageWater.dispose();
									scenePrincipal2.loadStage();
									game_Lvl2.setScreen(scenePrincipal2);
								}
							}
						});
						
						option.addListener(new ClickListener(){
							public void clicked(InputEvent event, float x, float y) {
								activateRotation=false;
							}
						});

						
						abrirWater.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x,
									float y) {
								// The first tap opens the tank art, removes its own hotspot and
								// sizes the hose hotspot at the same spot.
								game_Lvl2.manager.playSound(7);
								backgroundWater.setRegion(new TextureRegion(
										waterManguera));
								abrirWater.setSize(0, 0);
								sacarManguera.setSize(w / 4, h / 3);
							}
						});
						sacarManguera.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x,
									float y) {
								game_Lvl2.manager.playSound(3);
								backgroundWater.setRegion(new TextureRegion(
										waterVacio));
								sacarManguera.setSize(0, 0);
								// Item 4 gets pickup bounds, and the flag makes render move it
								// toward the inventory.
								arrayItems[4].setBounds(w / 3 + w / 15,
										h / 3, w / 14, h / 9);
								mangueraAnimation.transicion = true;
							}
						});
						super.loadEvents();
					}

					@Override
					public void loadAnimations() {
						// The second coordinate pair matches the spot the sacarManguera listener
						// gives item 4.
						mangueraAnimation = new Animation(arrayItems[4],
								(w * 92) / 100, h / 7 + h / 35, w / 3 + w / 15,
								h / 3);
						super.loadAnimations();
					}

					@Override
					public void loadStage() {
						stageWater = new Stage(new StretchViewport(w, h));
						Gdx.input.setInputProcessor(stageWater);
						// Layering matches the other zoom scenes, with the tank hotspots above the
						// items.
						stageWater.addActor(backgroundWater);
						stageWater.addActor(marco);
						stageWater.addActor(inventary);
						stageWater.addActor(madera);
						stageWater.addActor(back);
						loadItemsToInventary(stageWater);
						stageWater.addActor(abrirWater);
						stageWater.addActor(sacarManguera);
						stageWater.addActor(manguera);
						stageWater.addActor(backgroundOption);
						stageWater.addActor(rate);
						stageWater.addActor(menu);
						stageWater.addActor(backOption);
						stageWater.addActor(info);
						stageWater.addActor(music);
						stageWater.addActor(fx);
						stageWater.addActor(reset);
						super.loadStage();
					}

					@Override
					public void render(float delta) {
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						if (mangueraAnimation.transicion)
							mangueraAnimation.moveItemTo();
						stageWater.act();
						stageWater.draw();
						
						// Options Level
						moveLogicOption();
						sprite.setRotation(rot % 360);
						batch.begin();
						sprite.draw(batch);
						stageWater.addActor(option);
						batch.end();
						
						super.render(delta);
					}

					@Override
					public void dispose() {
						// Releases two of the tank textures, the back button texture and the
						// stage.
						waterManguera.dispose();
						waterCerrado.dispose();
						backTex.dispose();
						stageWater.dispose();
						super.dispose();
					}
				};

				scnCano = new Scene() {
					Stage stageCano;
					MyActor backgroundCano;
					Texture canoManguera;
					Texture canoSolo;
					MyActor back;
					Texture backTex;
					MyActor ponerManguera;

					@Override
					public void declarate() {
						loadTextures();
						loadActors();
						loadEvents();
						super.declarate();
					}

					@Override
					public void loadTextures() {
						canoSolo = new Texture(path + "canoSolo.jpg");
						canoManguera = new Texture(path + "canoManguera.jpg");
						backTex = new Texture("graphics/selectLevel/back.png");
						super.loadTextures();
					}

					@Override
					public void loadActors() {
						backgroundCano = new MyActor(
								new TextureRegion(canoSolo));
						backgroundCano.setBounds(w / 80, h / 7 + h / 50,
								w * 8 / 9 - w / 80 - w / 80,
								(h * 6) / 7 - h / 50 - h / 50);
						back = new MyActor(new TextureRegion(backTex));
						back.setBounds(w * 8 / 9 - w / 14, h / 7 - h / 100,
								w / 14, h / 9);
						ponerManguera = new MyActor(new TextureRegion(
								new Texture("graphics/globalButton.png")));
						// The hotspot starts at y = h/2, since 3h/4 - h/4 equals h/2.
						ponerManguera.setBounds(w / 4, 3 * h / 4 - h / 4, w / 4,
								h / 4 + h / 15);

						option = new MyActor(new TextureRegion(new Texture(
								"graphics/globalButton.png")));
						option.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40,
								w / 16, h / 10);
						sprite = new Sprite(optionTex);
						sprite.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40,
								w / 16, h / 10);
						sprite.setOrigin(w / 32, h / 20);
						super.loadActors();
					}

					@Override
					public void loadEvents() {
						back.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x,
									float y) {
								stageCano.dispose();
								scenePrincipal2.loadStage();
								game_Lvl2.setScreen(scenePrincipal2);
							}
						});
						
						option.addListener(new ClickListener() {
							public void clicked(InputEvent event, float x,float y) {
								activateRotation=false;
							}
						});

						ponerManguera.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x,
									float y) {
								// Needs item 4 selected. Besides this scene's art, it changes room
								// 2's background and reveals zoomPiso there, since both are fields
								// of the enclosing room 2 scene.
								if (arrayItems[4].isSelected) {
									game_Lvl2.manager.playSound(6);
									backgroundCano.setRegion(new TextureRegion(
											canoManguera));
									ponerManguera.setSize(0, 0);
									scnPrincipal2
											.setRegion(new TextureRegion(
													background2Tex2));
									arrayItems[4].setSize(0, 0);
									arrayItems[4].isSelected = false;
									zoomPiso.setSize(w / 5, h / 5);
								}
							}
						});
						super.loadEvents();
					}

					@Override
					public void loadStage() {
						// Layering matches the other zoom scenes, with ponerManguera above the
						// inventory strip.
						stageCano = new Stage(new StretchViewport(w, h));
						Gdx.input.setInputProcessor(stageCano);
						stageCano.addActor(backgroundCano);
						stageCano.addActor(marco);
						stageCano.addActor(inventary);
						stageCano.addActor(madera);
						stageCano.addActor(back);
						stageCano.addActor(ponerManguera);
						loadItemsToInventary(stageCano);
						stageCano.addActor(backgroundOption);
						stageCano.addActor(rate);
						stageCano.addActor(menu);
						stageCano.addActor(backOption);
						stageCano.addActor(info);
						stageCano.addActor(music);
						stageCano.addActor(fx);
						stageCano.addActor(reset);
						super.loadStage();
					}

					@Override
					public void render(float delta) {
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						stageCano.act();
						stageCano.draw();
						
						
						// Options Level
						moveLogicOption();
						sprite.setRotation(rot % 360);
						batch.begin();
						sprite.draw(batch);
						stageCano.addActor(option);
						batch.end();
						
						super.render(delta);
					}

					@Override
					public void dispose() {
						// Releases the pipe textures, the back texture and the stage.
						canoManguera.dispose();
						canoSolo.dispose();
						backTex.dispose();
						stageCano.dispose();
						super.dispose();
					}
				};

				scnPiso = new Scene() {
					Stage  stagePiso;
					MyActor backgroundPiso;
					Texture pisoLlave;
					Texture pisoSinLlave;
					MyActor back;
					Texture backTex;
					MyActor recogerLlave;
					Animation llave2Animation;

					@Override
					public void declarate() {
						loadTextures();
						loadActors();
						loadEvents();
						loadAnimations();
						super.declarate();
					}

					@Override
					public void loadTextures() {
						pisoLlave = new Texture(path + "zoom.jpg");
						pisoSinLlave = new Texture(path + "zoomAgua.jpg");
						backTex = new Texture("graphics/selectLevel/back.png");
						super.loadTextures();
					}

					@Override
					public void loadActors() {
						backgroundPiso = new MyActor(new TextureRegion(
								pisoLlave));
						backgroundPiso.setBounds(w / 80, h / 7 + h / 50,
								w * 8 / 9 - w / 80 - w / 80,
								(h * 6) / 7 - h / 50 - h / 50);
						back = new MyActor(new TextureRegion(backTex));
						back.setBounds(w * 8 / 9 - w / 14, h / 7 - h / 100,
								w / 14, h / 9);
						recogerLlave = new MyActor(new TextureRegion(
								new Texture("graphics/globalButton.png")));
						// The key hotspot covers the lower-left floor area until the key is taken.
						recogerLlave.setBounds(w / 6, h / 5,
								w / 3 + w / 20, h / 4);

						option = new MyActor(new TextureRegion(new Texture(
								"graphics/globalButton.png")));
						option.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40,
								w / 16, h / 10);
						sprite = new Sprite(optionTex);
						sprite.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40,
								w / 16, h / 10);
						sprite.setOrigin(w / 32, h / 20);
						super.loadActors();
					}

					@Override
					public void loadEvents() {
						back.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x,
									float y) {
								// Back to room 2 is blocked while the key pickup animation is
								// flagged as running.
								if (!llave2Animation.transicion) {
									stagePiso.dispose();
									scenePrincipal2.loadStage();
									game_Lvl2.setScreen(scenePrincipal2);
								}
							}
						});

						option.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x,
									float y) {
								activateRotation = false;
							}
						});
						recogerLlave.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x,
									float y) {
								// Taking the key swaps in the floor art without it. Item 3 gets
								// pickup bounds, and its animation starts.
								game_Lvl2.manager.playSound(3);
								recogerLlave.setSize(0, 0);
								backgroundPiso.setRegion(new TextureRegion(
										pisoSinLlave));
								arrayItems[3].setBounds(w / 3, h / 4,
										w / 14, h / 9);
								llave2Animation.transicion = true;

							}
						});
						super.loadEvents();
					}

					@Override
					public void loadAnimations() {
						// The first pair's y equals item 3's inventory y, h/2 - h/6 + h/50. The
						// second pair is the pickup spot.
						llave2Animation = new Animation(arrayItems[3],
								(w * 92) / 100, h / 2 - h / 6 + h / 50, w / 3,
								h / 4);
						super.loadAnimations();
					}

					@Override
					public void loadStage() {
						stagePiso = new Stage(new StretchViewport(w, h));
						Gdx.input.setInputProcessor(stagePiso);
						stagePiso.addActor(backgroundPiso);
						stagePiso.addActor(marco);
						stagePiso.addActor(inventary);
						stagePiso.addActor(madera);
						stagePiso.addActor(back);
						stagePiso.addActor(recogerLlave);
						loadItemsToInventary(stagePiso);
						stagePiso.addActor(backgroundOption);
						stagePiso.addActor(rate);
						stagePiso.addActor(menu);
						stagePiso.addActor(backOption);
						stagePiso.addActor(info);
						stagePiso.addActor(music);
						stagePiso.addActor(fx);
						stagePiso.addActor(reset);
						super.loadStage();
					}

					@Override
					public void render(float delta) {
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						// The key animation is stepped before act and draw, as in the other pickup
						// scenes.
						if (llave2Animation.transicion)
							llave2Animation.moveItemTo();
						stagePiso.act();
						stagePiso.draw();

						// Options Level
						moveLogicOption();
						sprite.setRotation(rot % 360);
						batch.begin();
						sprite.draw(batch);
						stagePiso.addActor(option);
						batch.end();
						super.render(delta);
					}

					@Override
					public void dispose() {
						pisoLlave.dispose();
						pisoSinLlave.dispose();
						backTex.dispose();
						stagePiso.dispose();
						super.dispose();
					}
				};
			} // Scene 2 End.

			@Override
			public void loadStage() {
				// Room 2's stage layers its art, frame and hotspots, then the items, then the
				// options panel on top.
				stageScn2_lvl2 = new Stage(new StretchViewport(w, h));
				Gdx.input.setInputProcessor(stageScn2_lvl2);
				stageScn2_lvl2.addActor(scnPrincipal2);
				stageScn2_lvl2.addActor(marco);
				stageScn2_lvl2.addActor(inventary);
				stageScn2_lvl2.addActor(madera);
				stageScn2_lvl2.addActor(ChangeScreenDer);
				stageScn2_lvl2.addActor(zoomWater);
				stageScn2_lvl2.addActor(zoomCano);
				stageScn2_lvl2.addActor(zoomPiso);
				loadItemsToInventary(stageScn2_lvl2);
				stageScn2_lvl2.addActor(backgroundOption);
				stageScn2_lvl2.addActor(rate);
				stageScn2_lvl2.addActor(menu);
				stageScn2_lvl2.addActor(backOption);
				stageScn2_lvl2.addActor(info);
				stageScn2_lvl2.addActor(music);
				stageScn2_lvl2.addActor(fx);
				stageScn2_lvl2.addActor(reset);
				super.loadStage();
			}

			@Override
			public void render(float delta) {
				Gdx.gl20.glClearColor(0, 0, 0, 0);
				Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
				// Same per-frame sequence as room 1: stage first, then the options logic and the
				// icon above it.
				stageScn2_lvl2.act();
				stageScn2_lvl2.draw();

				// Options Level
				moveLogicOption();
				sprite.setRotation(rot % 360);
				batch.begin();
				sprite.draw(batch);
				stageScn2_lvl2.addActor(option);
				batch.end();

				super.render(delta);
			}
		};
	}

	/**
	 * Releases only the level-wide textures loaded in this class's own load methods, and the
	 * batch. Textures owned by the scenes are released by each scene's dispose.
	 */
	public void disposeLevel() {
		// Called from the menu button before switching to ms. Shared actors still reference these
		// textures after the call.
		optionTex.dispose();
		ayudaTex.dispose();
		inventaryTex.dispose();
		maderaTex.dispose();
		marcoTex.dispose();
		mitad1Tex.dispose();
		mitad2Tex.dispose();
		llaveTex.dispose();
		linternaApaTex.dispose();
		linternaEncTex.dispose();
		mangueraTex.dispose();
		pilaTex.dispose();
		mitad1Tex2.dispose();
		mitad2Tex2.dispose();
		llaveTex2.dispose();
		linternaApaTex2.dispose();
		linternaEncTex2.dispose();
		mangueraTex2.dispose();
		pilaTex2.dispose();
		rateTex.dispose();
		shareTex.dispose();
		menuTex.dispose();
		rateTex2.dispose();
		shareTex2.dispose();
		menuTex2.dispose();
		backgroundOptionTex.dispose();
		// This backTex is the options panel's, loaded from pathOption. The scenes' own backTex
		// fields shadow it and are released by each scene's dispose.
		backTex.dispose();
		infoTex.dispose();
		infoTex2.dispose();
		musicTexOn.dispose();
		musicTexOff.dispose();
		fxOn.dispose();
		fxOff.dispose();
		resetTex.dispose();
		resetTex2.dispose();
		// The level batch only. scnCaja and scnEspejo create batches of their own.
		batch.dispose();
	}

}
