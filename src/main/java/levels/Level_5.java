/*
 * Runs one point-and-click puzzle level. A Level_5 object loads a ten-slot item inventory, a
 * slide-in options panel and two main views, and each view holds close-up scenes built as
 * anonymous Scene subclasses. The constructor must run its loaders in a fixed order, because the
 * item array, the shared textures and the option actors are captured by every scene when
 * LoadScenes and declarate wire them in. To move between views, a listener builds the target
 * scene's Stage with loadStage, which also takes input, shows it through game_Lvl5.setScreen and
 * disposes the stage being left. Each render draws its stage, then calls moveLogicOption, which
 * either spins the option sprite or slides the shared panel using the level-wide flags
 * activateRotation, activate1 and activate2 and the value positionOption. Puzzle progress lives in
 * actor sizes, textures and small counters: a handler hides a hotspot or an item by giving it zero
 * size and unlocks the next step by giving another actor a size.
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
import screens.creditScreen;

public class Level_5 {
	/**
	 * Owning game. It supplies setScreen, the sound manager used by every playSound call, the ms
	 * screen whose musicState and fxState flags the option toggles read and write, and the
	 * loadScreen used to reach the credits.
	 */
	MyGame game_Lvl5;
	/**
	 * Screen width and height in pixels, read once in the constructor. Every bound in the level is
	 * a fraction of these. Each Stage uses a StretchViewport of exactly this size, so stage units
	 * match the pixels the batch draws in.
	 */
	float w, h;
	/**
	 * Left x of the options panel. It starts at w, off the right edge. moveLogicOption walks it
	 * left 35 per frame to 0 or just below, then back to w when the panel closes. Other code tests
	 * it against w/2 and w/2 + w/7 to decide which batch-drawn sprites to hide.
	 */
	float positionOption;
	Texture infoTex, infoTex2;
	SpriteBatch batch;
	/**
	 * Ten inventory items shared by every scene, each with a fixed index. By texture name: 0
	 * cuchillo, 1 lata, 2 lataAbierta, 3 llave, 4 manzana, 5–8 the four hornilla pieces, 9
	 * llavePuerta. Handlers across all scenes address them by these indices.
	 */
	MyActor[] arrayItems;
	Texture inventaryTex, maderaTex, marcoTex;
	MyActor inventary, madera, marco;
	/**
	 * Each item has a normal texture and a second texture shown while it is selected.
	 * DeselectedItems and the item listeners switch between the two. The hornilla pair serves all
	 * four items 5–8.
	 */
	Texture lataTex1, lataTex2, lataAbiertaTex1, lataAbiertaTex2, cuchilloTex1, cuchilloTex2, llaveTex1, llaveTex2,
			hornilla1Tex, hornilla2Tex, llavePuertaTex, llavePuerta2Tex,manzanaTex,manzana2Tex;
	MyActor backOption, info, menu, share, rate, music, fx, backgroundOption, reset;
	/**
	 * Created only when the exit is used in scnPuertaFinal.
	 */
	creditScreen credit;
	Texture	rateTex, shareTex, menuTex, rateTex2, shareTex2, menuTex2, backgroundOptionTex, backTex, optionTex,
			musicTexOn, musicTexOff, fxOn, fxOff, resetTex, resetTex2;
	/**
	 * Option icon, drawn by batch after the stage so it sits on top of it. Every scene's
	 * loadActors assigns a new Sprite to this field. After construction the field holds the one
	 * built last, in sceneHornilla3, and that is the sprite every scene's render rotates and
	 * draws.
	 */
	Sprite sprite;
	/**
	 * The two main views. Each owns its close-ups and is the screen their back buttons return to.
	 */
	public Scene scenePrincipal1, scenePrincipal2;
	String path = "graphics/levels/level_5/";
	/**
	 * True while the option icon is idle and spinning. An option hotspot click clears it, which
	 * starts the open sequence in moveLogicOption. moveLogicOption sets it again once the panel is
	 * back at w.
	 */
	boolean activateRotation = true;
	/**
	 * Starts at 5 times the frame delta read when the object is built; moveLogicOption then
	 * lowers it by 1 per frame.
	 */
	float rot = 5 * Gdx.graphics.getDeltaTime();
	
	
	Animation changeScreenAnimation;
	Texture ayudaTex;
	MyActor ayuda;

	/**
	 * Lays out the panel's actors relative to positionOption, changing only x and leaving y as
	 * loadActorsOption set it. Some of these offsets differ from loadActorsOption's, such as menu
	 * at w/7 + w/30 here against w/5 there. Once the panel moves, this layout is the one in
	 * effect.
	 */
	private void MoveToOption() {
	
		backgroundOption.setX(positionOption);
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
		backgroundOption = new MyActor(new TextureRegion(backgroundOptionTex));
		// Spans a full screen width from positionOption and from y = h/7 to the top. With
		// positionOption at 0 it covers the play area and the inventory column but leaves the
		// bottom strip showing.
		backgroundOption.setBounds(positionOption, h / 7, w, 6* h / 7);

		menu = new MyActor(new TextureRegion(menuTex));
		menu.setBounds(positionOption+w/5 , h / 2 + h/25, w / 8, h / 10);

		info = new MyActor(new TextureRegion(infoTex));

		info.setBounds(positionOption+w/5,  h / 2 - h / 8, w / 8, h / 10);

		share = new MyActor(new TextureRegion(shareTex));
		share.setBounds(positionOption+w/2, h / 2+ h/25, w / 7, h / 10);

		rate = new MyActor(new TextureRegion(rateTex));
		rate.setBounds(positionOption+w/2, h / 2 - h / 8, w / 7, h / 10);

		// The starting icon comes from game_Lvl5.ms, so game_Lvl5 must be assigned before this
		// runs, as the constructor does.
		music = new MyActor(new TextureRegion(game_Lvl5.ms.musicState ? musicTexOn : musicTexOff));
		music.setBounds(positionOption+w/4, h / 5 + h / 20, w / 8, h / 12);

		fx = new MyActor(new TextureRegion(game_Lvl5.ms.fxState ? fxOn : fxOff));
		fx.setBounds(positionOption+w/2 + w / 8, h / 5 + h / 20, w / 8, h / 16);



		backOption = new MyActor(new TextureRegion(backTex));
		backOption.setBounds(positionOption+w/2 +w/4, h / 5, w / 10, h / 8);
		
		reset = new MyActor(new TextureRegion(resetTex));
		reset.setBounds(positionOption + w/2 + w/6, h / 3 + h/12, w/16, h/3 + h/ 15);

	}

	/**
	 * Wires the panel buttons. menu, info, rate and reset swap to their pressed texture in
	 * touchDown and act in touchUp. backOption, music and fx act in clicked. super.touchDown
	 * records the press, and when it returns true the listener also receives the matching touchUp,
	 * even if the pointer has left the button.
	 */
	private void loadEventsOption() {

		backOption.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Single nudge that lifts a parked panel from 0 or below into (0, w). On the next
				// frame moveLogicOption sees activate2 set with a positive position and keeps
				// adding 35 until it reaches w. With w = 800, a panel parked at -5 becomes 30,
				// then 65, and reaches 800 after 22 more frames.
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
				// Frees the level-wide textures and the batch before switching. game_Lvl5.ms
				// rebuilds its stage with loadStage first, so it is ready when setScreen shows it.
				disposeLevel();
				game_Lvl5.ms.loadStage();
				game_Lvl5.setScreen(game_Lvl5.ms);
				super.touchUp(event, x, y, pointer, button);
			}

		});

		// info and rate follow menu's pattern: pressed texture on touchDown, then on touchUp the
		// normal texture and the game call, infoGame or rateus.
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
				game_Lvl5.infoGame();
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
				// The flag on game_Lvl5.ms is both the stored setting and what picks the icon, so
				// the icon and ms stay in step across levels. Turning music off calls
				// manager.lowMusic, and turning it on calls highMusic.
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
				// Turning fx off calls manager.disposeSound and turning it on calls loadSound. The
				// playSound calls elsewhere in this level do not check fxState themselves.
				if (game_Lvl5.ms.fxState) {
					fx.setRegion(new TextureRegion(fxOff));
					game_Lvl5.ms.fxState = false;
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
				// Passes 1 to the game's resetGame after restoring the normal texture.
				game_Lvl5.resetGame(1);
				super.touchUp(event, x, y, pointer, button);
			}
			
		});

	}

	// Grows the option sprite, then slides the option panel in and back out.
	private void moveLogicOption() {

		// Idle state: rot falls by 1 each frame and render applies rot % 360, so the icon turns
		// one degree per frame. A negative angle is clockwise for a libGDX Sprite.
		if (activateRotation)
			rot -= 1f;
		else {
			// Open phase 1 grows the icon by 1 per frame while its width is at most sizeStart +
			// 10. With w = 800, sizeStart is 50 and the width goes 50 → 61 over 11 frames. The
			// next frame fails the test and takes the else branch.
			if (sprite.getWidth() <= sizeStart + 10 && activate1) {
				sprite.setSize(sprite.getWidth() + 1, sprite.getHeight() + 1);
			} else {
				if (activate1) {
					// Runs once per opening, since activate1 then goes false. The first 35-pixel
					// step moves positionOption below w, so the slide-in test just below passes in
					// this same frame.
					sprite.setSize(sprite.getWidth() - 10,
							sprite.getHeight() - 10);
					positionOption -= 35;
					activate1 = false;

				}

				// Slide in: while the panel is strictly between 0 and w and neither flag is set,
				// move it 35 left and lay it out again. With w = 800 it goes 800 → 765 → 730 in
				// the first frame, then one step a frame down to 30 → -5. A position at or below 0
				// fails this test and sets activate2 instead, which parks the panel.
				if (positionOption < w && positionOption > 0 && !activate1
						&& !activate2) {
					positionOption -= 35;
					MoveToOption();
				} else {
					if (positionOption <= 0)
						activate2 = true;
				}
				// The icon is drawn by batch over the stage and so over the panel. It is therefore
				// sized 0 once the panel's left edge is past w/2 and set back to w/16 × h/10
				// otherwise. This runs every frame of the open sequence, replacing the size phase
				// 1 left.
				if(positionOption < w/2 )
					sprite.setSize(0, 0) ;
				else
					sprite.setSize(w/16, h/10);
					
				// Slide out only starts after backOption has pushed a parked panel above 0; from
				// then on it moves right 35 per frame. Reaching w or more returns both flags to
				// their starting values and restarts the spin, so the whole sequence can run
				// again.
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

	/**
	 * activate1 stays true until the icon has finished growing for the current opening. activate2
	 * is set once the panel is fully in and stays set while it slides out.
	 */
	boolean activate1 = true;
	boolean activate2 = false;
	private String pathOption = "graphics/optionLevel/";
	
	/**
	 * Loads the level-wide textures: the inventary, madera, marco and ayuda images and both
	 * textures of each item. It must run before loadActorsGlobal, which wraps them in regions.
	 */
	public void loadTexturesGlobal() {
		// Used by the option Sprite that every scene creates. disposeLevel frees it.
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
		llavePuerta2Tex = new Texture(path + "llaveFinal2.png");
		
		manzanaTex= new Texture(path + "manzana.png");
		manzana2Tex= new Texture(path + "manzana2.png");
		
	
	}

	/**
	 * The order matters. Items must exist before loadEventsGlobal gives them listeners and before
	 * LoadScenes, whose Animation objects and stages capture arrayItems and the option actors.
	 * Only scenePrincipal1 gets a stage here. scenePrincipal2 is only declared and builds its
	 * stage when it is first shown.
	 */
	public Level_5(MyGame game) {
		this.game_Lvl5 = game;
		w = Gdx.graphics.getWidth();
		h = Gdx.graphics.getHeight();
		// Starts off the right edge. moveLogicOption treats any value of w or more as closed.
		positionOption = w;
		
		
		// Ten slots whose indices are fixed and used directly by every scene's handlers.
		arrayItems = new MyActor[10];
		loadTexturesGlobal();
		loadActorsGlobal();
		loadEventsGlobal();

		loadTextureOption();
		loadActorsOption();
		loadEventsOption();
		
		LoadScenes();
		// declarate loads this view and all its close-ups. loadStage then builds its Stage and
		// takes input, so scenePrincipal1 can be shown with no further setup.
		scenePrincipal1.declarate();
		scenePrincipal1.loadStage();
		
		scenePrincipal2.declarate();
		
		// Shared by every scene's render for the sprites drawn outside their stages.
		batch = new SpriteBatch();
	
		sizeStart = w/16;

	}

	/**
	 * Set in the constructor to w / 16, the icon's starting width. moveLogicOption grows the icon
	 * to sizeStart + 11 before the panel moves.
	 */
	float sizeStart;
	/**
	 * Loads normal and pressed textures for the panel buttons and on and off textures for music
	 * and fx. loadActorsOption and loadEventsOption read them, so this runs before both.
	 */
	public void loadTextureOption() {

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
		
		resetTex = new Texture(pathOption+"reset.png");
		
		resetTex2 = new Texture(pathOption+ "Reset2.png");

	}
	

    /**
     * Lays out the level-wide frame. inventary is the right column from x = 8w/9, about 711.1 of
     * 800, and is w/9 wide. madera is the strip along the bottom up to h/7 - h/100. marco covers
     * the play area to the left of the inventory. Items get only positions here; pickup handlers
     * later give them bounds.
     */
    public void loadActorsGlobal() {

        //ADD INVENTARY IMAGE
        inventary = new MyActor(new TextureRegion(inventaryTex));
        inventary.setBounds(w * 8 / 9, h / 7 - h / 100, w / 9, h * 6 / 7 + h / 100);

        //PUT THE WOOD
        madera = new MyActor(new TextureRegion(maderaTex));
        madera.setBounds(0, 0, w, h / 7 - h / 100);

        //PUT VIDEO BUTTON
        ayuda = new MyActor(new TextureRegion(ayudaTex));
        // Top-left button. Its listener asks the game to watchVideo(5).
        ayuda.setBounds(w / 40, h - h / 6 + h / 25, w / 16, h / 10);

        //ADD MARCO
        marco = new MyActor(new TextureRegion(marcoTex));
        marco.setBounds(0, h / 7 - h / 100, w * 8 / 9, h - h / 7 + h / 100);

//------------------------------------------------------------------------------------------------------------------
        //ITEMS
        arrayItems[0] = new MyActor(new TextureRegion(cuchilloTex1));
        // Item x is w*8/9 + w/50, just inside the inventory column: 711.1 + 16 = 727.1 at w = 800.
        // Items 0, 3 and 8 share this y.
        arrayItems[0].setPosition(w * 8 / 9 + w / 50, h - h / 7 + h / 90);
        //------------------------------------------------------------------------------------------------------------------
        arrayItems[1] = new MyActor(new TextureRegion(lataTex1));
        // Items 1, 2, 4 and 9 share this slot. Item 2 later takes item 1's exact bounds in item
        // 1's listener.
        arrayItems[1].setPosition(w * 8 / 9 + w / 50, h - h / 4 - h / 20);
        //------------------------------------------------------------------------------------------------------------------
        arrayItems[2] = new MyActor(new TextureRegion(lataAbiertaTex1));
        arrayItems[2].setPosition(w * 8 / 9 + w / 50, h - h / 4 - h / 20);
        //------------------------------------------------------------------------------------------------------------------
        arrayItems[3] = new MyActor(new TextureRegion(llaveTex1));
        arrayItems[3].setPosition(w * 8 / 9 + w / 50, h - h / 7 + h / 90);
        //------------------------------------------------------------------------------------------------------------------
        arrayItems[4] = new MyActor(new TextureRegion(manzanaTex));
        arrayItems[4].setPosition(w * 8 / 9 + w / 50, h - h / 4 - h / 20);
        //------------------------------------------------------------------------------------------------------------------
        arrayItems[5] = new MyActor(new TextureRegion(hornilla1Tex));
        // Items 5–8 all start with hornilla1Tex and differ only in where they sit in the column.
        arrayItems[5].setPosition(w * 8 / 9 + w / 50, h / 2 + h / 35);
        //------------------------------------------------------------------------------------------------------------------
        arrayItems[6] = new MyActor(new TextureRegion(hornilla1Tex));
        arrayItems[6].setPosition(w * 8 / 9 + w / 50, h / 2 - h / 6 + h / 42);
        //------------------------------------------------------------------------------------------------------------------
        arrayItems[7] = new MyActor(new TextureRegion(hornilla1Tex));
        arrayItems[7].setPosition(w * 8 / 9 + w / 50, h / 7 + h / 28);
        //------------------------------------------------------------------------------------------------------------------
        arrayItems[8] = new MyActor(new TextureRegion(hornilla1Tex));
        arrayItems[8].setPosition(w * 8 / 9 + w / 50, h - h / 7 + h / 90);
        //------------------------------------------------------------------------------------------------------------------
        arrayItems[9] = new MyActor(new TextureRegion(llavePuertaTex));
        arrayItems[9].setPosition(w * 8 / 9 + w / 50, h - h / 4 - h / 20);


    }

    /**
     * Adds all ten items, whatever their state, and the ayuda button to the given stage. Every
     * scene calls it after adding its background and frame, so the items draw above them.
     */
    public void loadItemsToInventary(Stage stage) {

        for (int i = 0; i < arrayItems.length; i++) {
            stage.addActor(arrayItems[i]);
        }
        stage.addActor(ayuda);

    }

    /**
     * Puts every item back to its unselected texture and clears isSelected. Each item listener
     * calls this before selecting its own item, so those listeners leave at most one item
     * selected.
     */
    void DeselectedItems() {

        arrayItems[0].setRegion(new TextureRegion(cuchilloTex1));
        arrayItems[0].isSelected = false;
        arrayItems[1].setRegion(new TextureRegion(lataTex1));
        arrayItems[1].isSelected = false;
        arrayItems[2].setRegion(new TextureRegion(lataAbiertaTex1));
        arrayItems[2].isSelected = false;
        arrayItems[3].isSelected = false;
        arrayItems[3].setRegion(new TextureRegion(llaveTex1));
        arrayItems[4].setRegion(new TextureRegion(manzanaTex));
        arrayItems[4].isSelected = false;
        arrayItems[5].setRegion(new TextureRegion(hornilla1Tex));
        arrayItems[5].isSelected = false;
        arrayItems[6].setRegion(new TextureRegion(hornilla1Tex));
        arrayItems[6].isSelected = false;
        arrayItems[7].setRegion(new TextureRegion(hornilla1Tex));
        arrayItems[7].isSelected = false;
        arrayItems[8].setRegion(new TextureRegion(hornilla1Tex));
        arrayItems[8].isSelected = false;
        arrayItems[9].setRegion(new TextureRegion(llavePuertaTex));
        arrayItems[9].isSelected = false;

    }

    /**
     * Each item listener is a toggle. A click on the selected item deselects it. A click on any
     * other item clears all selections and selects this one with its second texture. Item 1 alone
     * has a combination branch.
     */
    public void loadEventsGlobal() {

        arrayItems[0].addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {

                // Clicking item 0 while item 1 is selected only moves the selection. The
                // combination runs only from item 1's listener, with item 0 already selected.
                if (arrayItems[0].isSelected) {
                    arrayItems[0].isSelected = false;
                    arrayItems[0].setRegion(new TextureRegion(cuchilloTex1));

                } else {
                    DeselectedItems();
                    arrayItems[0].isSelected = true;
                    arrayItems[0].setRegion(new TextureRegion(cuchilloTex2));

                }
            }
        });

        arrayItems[1].addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {

                // With the knife selected, the can is replaced by the opened can
                if (arrayItems[0].isSelected) {

                    // Item 2 takes item 1's current bounds, so it appears exactly where the can
                    // was. Items 1 and 0 are then shrunk to nothing, and clearing item 0's flag
                    // ends the selection without selecting item 2.
                    arrayItems[2].setBounds(arrayItems[1].getX(), arrayItems[1].getY(), arrayItems[1].getWidth(), arrayItems[1].getHeight());
                    arrayItems[1].setSize(0, 0);
                    arrayItems[0].setSize(0, 0);
                    arrayItems[0].isSelected = false;

                } else {
                    // Without item 0 selected, item 1 toggles like any other item.
                    if (arrayItems[1].isSelected) {
                        arrayItems[1].isSelected = false;
                        arrayItems[1].setRegion(new TextureRegion(lataTex1));

                    } else {
                        DeselectedItems();
                        arrayItems[1].isSelected = true;
                        arrayItems[1].setRegion(new TextureRegion(lataTex2));
                    }

                }

            }
        });
        //---------------------------------------------------------------------------------------------------------------------------------------------------------------
        arrayItems[2].addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {

                if (arrayItems[2].isSelected) {

                    arrayItems[2].isSelected = false;
                    arrayItems[2].setRegion(new TextureRegion(lataAbiertaTex1));
                } else {
                    DeselectedItems();
                    arrayItems[2].isSelected = true;
                    arrayItems[2].setRegion(new TextureRegion(lataAbiertaTex2));
                }

            }

        });
        //---------------------------------------------------------------------------------------------------------------------------------------------------------------
        arrayItems[3].addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {

                if (arrayItems[3].isSelected) {

                    arrayItems[3].isSelected = false;
                    arrayItems[3].setRegion(new TextureRegion(llaveTex1));
                } else {
                    DeselectedItems();
                    arrayItems[3].isSelected = true;
                    arrayItems[3].setRegion(new TextureRegion(llaveTex2));
                }

            }
        });

        //---------------------------------------------------------------------------------------------------------------------------------------------------------------
        arrayItems[4].addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {

                if (arrayItems[4].isSelected) {

                    arrayItems[4].isSelected = false;
                    arrayItems[4].setRegion(new TextureRegion(manzanaTex));


                } else {
                    DeselectedItems();
                    arrayItems[4].isSelected = true;
                    arrayItems[4].setRegion(new TextureRegion(manzana2Tex));

                }

            }
        });


        //---------------------------------------------------------------------------------------------------------------------------------------------------------------
        arrayItems[5].addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {

                if (arrayItems[5].isSelected) {

                    arrayItems[5].isSelected = false;
                    arrayItems[5].setRegion(new TextureRegion(hornilla1Tex));


                } else {
                    DeselectedItems();
                    arrayItems[5].isSelected = true;
                    arrayItems[5].setRegion(new TextureRegion(hornilla2Tex));

                }

            }
        });
        //---------------------------------------------------------------------------------------------------------------------------------------------------------------
        arrayItems[6].addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {

                if (arrayItems[6].isSelected) {

                    arrayItems[6].isSelected = false;
                    arrayItems[6].setRegion(new TextureRegion(hornilla1Tex));


                } else {
                    DeselectedItems();
                    arrayItems[6].isSelected = true;
                    arrayItems[6].setRegion(new TextureRegion(hornilla2Tex));

                }

            }
        });
        //---------------------------------------------------------------------------------------------------------------------------------------------------------------
        arrayItems[7].addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {

                if (arrayItems[7].isSelected) {

                    arrayItems[7].isSelected = false;
                    arrayItems[7].setRegion(new TextureRegion(hornilla1Tex));

                } else {
                    DeselectedItems();
                    arrayItems[7].isSelected = true;
                    arrayItems[7].setRegion(new TextureRegion(hornilla2Tex));

                }

            }
        });
        //---------------------------------------------------------------------------------------------------------------------------------------------------------------
        arrayItems[8].addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {

                if (arrayItems[8].isSelected) {

                    arrayItems[8].isSelected = false;
                    arrayItems[8].setRegion(new TextureRegion(hornilla1Tex));

                } else {
                    DeselectedItems();
                    arrayItems[8].isSelected = true;
                    arrayItems[8].setRegion(new TextureRegion(hornilla2Tex));

                }

            }
        });
        //---------------------------------------------------------------------------------------------------------------------------------------------------------------
        arrayItems[9].addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {

                if (arrayItems[9].isSelected) {

                    arrayItems[9].isSelected = false;
                    arrayItems[9].setRegion(new TextureRegion(llavePuertaTex));


                } else {
                    DeselectedItems();
                    arrayItems[9].isSelected = true;
                    arrayItems[9].setRegion(new TextureRegion(llavePuerta2Tex));

                }

            }
        });
        //---------------------------------------------------------------------------------------------------------------------------------------------------------------



        ayuda.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {

                // Passes 5 to the game's watchVideo. No level state changes here.
                game_Lvl5.watchVideo(5);

                super.clicked(event, x, y);
            }
        });

    }

	/**
	 * Builds the two main views as anonymous Scene subclasses. None of their methods run here; the
	 * constructor calls declarate on each afterwards, and each declarate calls its loaders in the
	 * order that scene needs.
	 */
	public void LoadScenes() {
		// First main view: a background with hotspots that each open one close-up, and a button to
		// scenePrincipal2. Fields declared here, such as backgroundCocinaF, llaveFinalEvent,
		// scnPrincipal1, zoomCama and background2CocinaF, are shared with the close-ups nested
		// inside. That sharing is how one close-up changes another.
		scenePrincipal1 = new Scene() {
			Texture background1Tex, botonDerechaTex, background1ConComidaTex, background2ConComidaTex,
					background2CocinaF;
			MyActor scnPrincipal1, ChangeScreenDer, zoomCuchillo, zoomRepostero, zoomCocinaFrontal,
					zoomCocinaSuperior, zoomCama, zoomHornilla1, zoomHornilla2, zoomPuertaFinal, option, zoomCesta,
					llaveFinalEvent,backgroundCocinaF;
			Stage stageScn1_lvl5;
			Scene scnCuchillo, scnRepostero, scnCocinaFrontal, scnCocinaSuperior, scnCama, scnHornilla1, scnHornilla2,
					scnPuertaFinal, scnCesta;
			// Shadow the level's w and h for code inside this view. declarate sets them before any
			// loader reads them.
			float w, h;

			@Override
			public void declarate() {
				w = Gdx.graphics.getWidth();
				h = Gdx.graphics.getHeight();
				// Textures come before actors because actors wrap them. The close-ups are created
				// in loadScenes before their own declarate calls load and wire them. No stage is
				// built here.
				loadTextures();
				loadActors();
				loadScenes();
				loadEvents();
				scnCuchillo.declarate();
				scnRepostero.declarate();
				scnCesta.declarate();
				scnCama.declarate();
				scnCocinaFrontal.declarate();
				scnCocinaSuperior.declarate();
				scnHornilla1.declarate();
				scnHornilla2.declarate();
				scnPuertaFinal.declarate();
				super.declarate();
			}

			@Override
			public void loadTextures() {
				background1Tex = new Texture(path + "scenePrincipal1.jpg");
				// These two alternate backgrounds are swapped in by the Cesta and CocinaSuperior
				// close-ups when their puzzles are solved.
				background1ConComidaTex = new Texture(path + "scenePrincipal1_2.jpg");
				background2ConComidaTex = new Texture(path + "scenePrincipal1_3.jpg");
				botonDerechaTex = new Texture(path + "botonDerecha.png");
				super.loadTextures();
			}

			@Override
			public void loadActors() {
				scnPrincipal1 = new MyActor(new TextureRegion(background1Tex));
				scnPrincipal1.setBounds(w / 80, h / 7 + h / 50, w * 8 / 9 - w / 80 - w / 80, 6 * h / 7 - h / 50 - h / 50);

				ChangeScreenDer = new MyActor(new TextureRegion(botonDerechaTex));
				ChangeScreenDer.setBounds(w * 8 / 9 - w / 14, h / 7 - h / 100, w / 16, h / 10);

				// Clickable area for the option icon, using sinNada.png. The spinning icon is the
				// sprite drawn over it by the batch.
				option = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
				option.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40, w / 16, h / 10);
				sprite = new Sprite(optionTex);
				sprite.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40, w / 16, h / 10);
				// The origin is half of w/16 × h/10, so the sprite rotates about its own centre.
				sprite.setOrigin((w / 32), (h / 20));

				// The hotspots below all use sinNada.png and differ only in bounds. zoomCama gets
				// only a position here; the Cesta close-up later gives it a size of w/8 × h/8.
				zoomCuchillo = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
				zoomCuchillo.setBounds(w / 2 + w / 15, h / 2 + h / 10, w / 9, h / 8);

				zoomCocinaFrontal = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
				zoomCocinaFrontal.setBounds(w / 7 + w / 20, h / 2 - h / 9, w / 7, h / 6);

				zoomCocinaSuperior = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
				zoomCocinaSuperior.setBounds(w / 7 + w / 20, h / 2 + h / 15, w / 8, h / 8);

				zoomCama = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
				zoomCama.setPosition(w / 2 + w / 9, h / 4 + h / 30);

				zoomCesta = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
				zoomCesta.setBounds(w / 3 - w / 20, h / 7, w / 7, h / 6);

				zoomHornilla1 = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
				zoomHornilla1.setBounds(w / 2 + w / 5, h / 2 + h / 15, w / 9, h / 8);

				zoomHornilla2 = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
				zoomHornilla2.setBounds(w / 8 + w / 30, h / 2 + h / 4, w / 7, h / 6);

				zoomRepostero = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
				zoomRepostero.setBounds(w / 2 + w / 15, h / 2 - h / 17, w / 10, h / 8);

				zoomPuertaFinal = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
				zoomPuertaFinal.setBounds(w / 3 + w / 30, h / 2 - h / 10, w / 6, h / 3 + h / 20);

				super.loadActors();
			}

			@Override
			public void loadEvents() {
				// Clearing activateRotation starts the open sequence in moveLogicOption. Every
				// scene repeats this listener on its own option actor.
				option.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						activateRotation = false;
					}
				});
				// Builds scenePrincipal2's stage first, which also moves input to it, then
				// switches screens, and only then disposes this view's stage. The close-ups nested
				// here instead dispose their stage before rebuilding this one.
				ChangeScreenDer.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						scenePrincipal2.loadStage();
						game_Lvl5.setScreen(scenePrincipal2);
						stageScn1_lvl5.dispose();
					}
				});
				// Every zoom hotspot takes the same three steps: build the close-up's stage, show
				// it, and dispose this view's stage. loadStage rebuilds that stage when a back
				// button returns here.
				zoomCuchillo.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						scnCuchillo.loadStage();
						game_Lvl5.setScreen(scnCuchillo);
						stageScn1_lvl5.dispose();

					}
				});
				zoomRepostero.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						scnRepostero.loadStage();
						game_Lvl5.setScreen(scnRepostero);
						stageScn1_lvl5.dispose();
					}
				});

				zoomCesta.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						scnCesta.loadStage();
						game_Lvl5.setScreen(scnCesta);
						stageScn1_lvl5.dispose();
					}
				});
				zoomCama.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						scnCama.loadStage();
						game_Lvl5.setScreen(scnCama);
						stageScn1_lvl5.dispose();
					}
				});
				zoomCocinaFrontal.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						scnCocinaFrontal.loadStage();
						game_Lvl5.setScreen(scnCocinaFrontal);
						stageScn1_lvl5.dispose();
					}
				});
				zoomCocinaSuperior.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						scnCocinaSuperior.loadStage();
						game_Lvl5.setScreen(scnCocinaSuperior);
						stageScn1_lvl5.dispose();
					}
				});
				zoomHornilla1.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						scnHornilla1.loadStage();
						game_Lvl5.setScreen(scnHornilla1);
						stageScn1_lvl5.dispose();
					}
				});
				zoomHornilla2.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						scnHornilla2.loadStage();
						game_Lvl5.setScreen(scnHornilla2);
						stageScn1_lvl5.dispose();

					}
				});
				zoomPuertaFinal.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						scnPuertaFinal.loadStage();
						game_Lvl5.setScreen(scnPuertaFinal);
						stageScn1_lvl5.dispose();
					}
				});
				super.loadEvents();
			}

			@Override
			public void loadScenes() {
				// Close-up that gives item 0. Clicking the hotspot moves item 0 onto it, starts
				// its Animation and shows the second background.
				scnCuchillo = new Scene() {
					Texture background1, background2, backTex;
					Stage stageCuchillo;
					MyActor backgroundCuchillo, cuchilloEvent, back, option;
					Animation CuchilloAnimation;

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
						background1 = new Texture(path + "zoomCuchillo1.jpg");
						background2 = new Texture(path + "zoomCuchillo2.jpg");
						backTex = new Texture("graphics/selectLevel/back.png");
						super.loadTextures();
					}

					@Override
					public void loadActors() {
						backgroundCuchillo = new MyActor(new TextureRegion(background1));
						backgroundCuchillo.setBounds(w / 80, h / 7 + h / 50, w * 8 / 9 - w / 80 - w / 80,
								6 * h / 7 - h / 50 - h / 50);

						back = new MyActor(new TextureRegion(backTex));
						back.setBounds(w * 8 / 9 - w / 14, h / 7 - h / 100, w / 14, h / 9);

						option = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						option.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite = new Sprite(optionTex);
						sprite.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite.setOrigin((w / 32), (h / 20));

						cuchilloEvent = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						cuchilloEvent.setBounds(w / 3 - w / 15, h / 4, w / 3, h / 5 + h / 6);

						super.loadActors();
					}

					@Override
					public void loadEvents() {
						back.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Back is ignored while CuchilloAnimation.transicion is set. This
								// stage is disposed before scenePrincipal1 builds a fresh one of
								// its own.
								if (!CuchilloAnimation.transicion) {
									stageCuchillo.dispose();
									scenePrincipal1.loadStage();
									game_Lvl5.setScreen(scenePrincipal1);
								}
							}
						});
						option.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								activateRotation = false;
							}
						});
						cuchilloEvent.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Sound id 3 is played by every pickup in the level.
								game_Lvl5.manager.playSound(3);
								// The hotspot shrinks to zero so it cannot fire again. Item 0 is
								// placed where the hotspot was and sized w/20 × h/9, and
								// transicion makes render step moveItemTo on it each frame.
								cuchilloEvent.setSize(0, 0);
								arrayItems[0].setPosition(cuchilloEvent.getX(), cuchilloEvent.getY());
								arrayItems[0].setSize(w / 20, h / 9);
								CuchilloAnimation.transicion = true;
								backgroundCuchillo.setRegion(new TextureRegion(background2));
							}
						});
						super.loadEvents();
					}

					@Override
					public void loadAnimations() {
						// Reads cuchilloEvent's position, so declarate must call loadActors first.
						// The first pair lies in the inventory column at the y of item 0's slot.
						// The second pair matches where the pickup handler places item 0.
						CuchilloAnimation = new Animation(arrayItems[0], 8 * w / 9 + w / 25, h - h / 7 + h / 90,
								cuchilloEvent.getX(), cuchilloEvent.getY());
					}

					@Override
					public void loadStage() {
						// A fresh Stage on each visit, because leaving disposes it. Actors added
						// later draw above earlier ones and are hit-tested first, so the order is
						// background, frame, inventory, back, items, hotspot, then the option
						// panel over everything.
						stageCuchillo = new Stage(new StretchViewport(w, h));
						Gdx.input.setInputProcessor(stageCuchillo);
						stageCuchillo.addActor(backgroundCuchillo);
						stageCuchillo.addActor(marco);
						stageCuchillo.addActor(inventary);
						stageCuchillo.addActor(madera);
						stageCuchillo.addActor(back);
						loadItemsToInventary(stageCuchillo);
						stageCuchillo.addActor(cuchilloEvent);
						stageCuchillo.addActor(backgroundOption);
						stageCuchillo.addActor(rate);
						stageCuchillo.addActor(menu);
						stageCuchillo.addActor(backOption);
						stageCuchillo.addActor(info);
						stageCuchillo.addActor(music);
						stageCuchillo.addActor(fx);
						stageCuchillo.addActor(reset);
						super.loadStage();
					}

					@Override
					public void render(float delta) {
						// Each frame: clear, step the item animation if it is running, act and
						// draw the stage, advance the option logic, then draw the icon with batch
						// over the stage.
						Gdx.gl.glClearColor(0, 0, 0, 0);
						Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
						if (CuchilloAnimation.transicion)
							CuchilloAnimation.moveItemTo();
						stageCuchillo.act();
						stageCuchillo.draw();
						moveLogicOption();
						// rot only falls, so once it is negative rot % 360 stays in (-360, 0]; for
						// example, rot = -725 gives -5.
						sprite.setRotation(rot % 360);
						batch.begin();
						sprite.draw(batch);
						// The option hotspot joins the stage here rather than in loadStage, so it
						// comes after every actor loadStage added and sits above the panel actors.
						stageCuchillo.addActor(option);
						batch.end();
						super.render(delta);
					}

					@Override
					public void dispose() {
						// Frees this close-up's own textures and stage. The shared level textures
						// are left to disposeLevel.
						background1.dispose();
						backTex.dispose();
						stageCuchillo.dispose();
						super.dispose();
					}
				};
				scnRepostero = new Scene() {
					Texture background1, background2, background3, backTex;
					Stage stageRepostero;
					MyActor backgroundRepostero, lataEvent, puertaEvent, back, option;
					Animation LataAnimation;
					// Records whether item 1 has been taken, 0 before and 1 after. The door
					// hotspot uses it to choose the open background.
					int lataIsSelected = 0;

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
						background1 = new Texture(path + "zoomLataCerrada.jpg");
						background2 = new Texture(path + "zoomLataAbierta.jpg");
						background3 = new Texture(path + "zoomSinLata.jpg");
						backTex = new Texture("graphics/selectLevel/back.png");
						super.loadTextures();
					}

					@Override
					public void loadActors() {
						backgroundRepostero = new MyActor(new TextureRegion(background1));
						backgroundRepostero.setBounds(w / 80, h / 7 + h / 50, w * 8 / 9 - w / 80 - w / 80,
								6 * h / 7 - h / 50 - h / 50);

						back = new MyActor(new TextureRegion(backTex));
						back.setBounds(w * 8 / 9 - w / 14, h / 7 - h / 100, w / 14, h / 9);

						option = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						option.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite = new Sprite(optionTex);
						sprite.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite.setOrigin((w / 32), (h / 20));

						// puertaEvent covers the closed door. lataEvent gets only a position here,
						// and a size of w/3 × h/3 when the door is opened with the can still
						// inside.
						puertaEvent = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						puertaEvent.setBounds(w / 5, h / 5, w / 3, h / 2);

						lataEvent = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						lataEvent.setPosition(w / 2 - w / 5, h / 3 - h / 10);

						super.loadActors();
					}

					@Override
					public void loadEvents() {
						back.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Leaving also closes the door again. The door hotspot regains its
								// size, the first background returns and the can hotspot is
								// hidden, so each visit starts closed.
								if (!LataAnimation.transicion) {
									puertaEvent.setSize(w / 3, h / 2);
									backgroundRepostero.setRegion(new TextureRegion(background1));
									lataEvent.setSize(0, 0);
									stageRepostero.dispose();
									scenePrincipal1.loadStage();
									game_Lvl5.setScreen(scenePrincipal1);
									
								}
							}
						});
						option.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								activateRotation = false;
							}
						});
						puertaEvent.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Opening: with lataIsSelected at 1 the background without the can
								// is shown; at 0 the background with the can is shown and the can
								// hotspot is sized.
								puertaEvent.setSize(0, 0);
								game_Lvl5.manager.playSound(16);
								if (lataIsSelected == 1) 
									backgroundRepostero.setRegion(new TextureRegion(background3));
								if (lataIsSelected == 0) {
									backgroundRepostero.setRegion(new TextureRegion(background2));
									lataEvent.setSize(w / 3, h / 3);
								}
							}
						});
						lataEvent.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								game_Lvl5.manager.playSound(3);
								backgroundRepostero.setRegion(new TextureRegion(background3));
								lataEvent.setSize(0, 0);
								// Item 1 takes the can hotspot's position at w/22 × h/9 before its
								// animation starts. lataIsSelected becomes 1, so later door
								// openings skip the can.
								arrayItems[1].setBounds(lataEvent.getX(), lataEvent.getY(), w / 22, h / 9);
								lataIsSelected = 1;
								LataAnimation.transicion = true;
							}
						});
						super.loadEvents();
					}

					@Override
					public void loadAnimations() {
						// At this point lataEvent has only a position, and that is all this reads.
						LataAnimation = new Animation(arrayItems[1], 8 * w / 9 + w / 30, h - h / 4 - h / 20,
								lataEvent.getX(), lataEvent.getY());
					}

					@Override
					public void loadStage() {
						stageRepostero = new Stage(new StretchViewport(w, h));
						Gdx.input.setInputProcessor(stageRepostero);
						stageRepostero.addActor(backgroundRepostero);
						stageRepostero.addActor(marco);
						stageRepostero.addActor(inventary);
						stageRepostero.addActor(madera);
						stageRepostero.addActor(back);
						loadItemsToInventary(stageRepostero);
						stageRepostero.addActor(lataEvent);
						stageRepostero.addActor(puertaEvent);
						stageRepostero.addActor(backgroundOption);
						stageRepostero.addActor(rate);
						stageRepostero.addActor(menu);
						stageRepostero.addActor(backOption);
						stageRepostero.addActor(info);
						stageRepostero.addActor(music);
						stageRepostero.addActor(fx);
						stageRepostero.addActor(reset);
						super.loadStage();
					}

					@Override
					public void render(float delta) {
						Gdx.gl.glClearColor(0, 0, 0, 0);
						Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
						if (LataAnimation.transicion)
							LataAnimation.moveItemTo();
						stageRepostero.act();
						stageRepostero.draw();
						moveLogicOption();
						sprite.setRotation(rot % 360);
						batch.begin();
						sprite.draw(batch);
						stageRepostero.addActor(option);
						batch.end();
						super.render(delta);
					}

					@Override
					public void dispose() {
						background1.dispose();
						background2.dispose();
						backTex.dispose();
						stageRepostero.dispose();
						super.dispose();
					}
				};
				// Close-up that uses up item 2. It has no Animation, so its back button needs no
				// guard.
				scnCesta = new Scene() {
					Texture backgroundSinComida, backgroundConComida, backTex;
					Stage stageCesta;
					MyActor backgroundCesta, CestaEvent, back, option;

					public void declarate() {
						loadTextures();
						loadActors();
						loadEvents();
						super.declarate();
					}

					public void loadTextures() {
						backgroundSinComida = new Texture(path + "zoomComida1.jpg");
						backgroundConComida = new Texture(path + "zoomComida2.jpg");
						backTex = new Texture("graphics/selectLevel/back.png");
						super.loadTextures();
					}

					public void loadActors() {
						backgroundCesta = new MyActor(new TextureRegion(backgroundSinComida));
						backgroundCesta.setBounds(w / 80, h / 7 + h / 50, w * 8 / 9 - w / 80 - w / 80,
								6 * h / 7 - h / 50 - h / 50);

						back = new MyActor(new TextureRegion(backTex));
						back.setBounds(w * 8 / 9 - w / 14, h / 7 - h / 100, w / 14, h / 9);

						option = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						option.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite = new Sprite(optionTex);
						sprite.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite.setOrigin((w / 32), (h / 20));

						CestaEvent = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						CestaEvent.setBounds(w / 5, h / 3, w / 4 + w / 7, h / 3 + h / 7);

						super.loadActors();
					}

					public void loadEvents() {
						back.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								stageCesta.dispose();
								scenePrincipal1.loadStage();
								game_Lvl5.setScreen(scenePrincipal1);
							}
						});
						option.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								activateRotation = false;
							}
						});
						CestaEvent.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Works only with item 2 selected. Item 2 and the hotspot vanish,
								// this close-up and scenePrincipal1 switch to their ConComida
								// backgrounds, and zoomCama gets a w/8 × h/8 size, which opens the
								// bed close-up.
								if (arrayItems[2].isSelected) {
									game_Lvl5.manager.playSound(21);
									CestaEvent.setSize(0, 0);
									arrayItems[2].setSize(0, 0);
									arrayItems[2].isSelected = false;
									backgroundCesta.setRegion(new TextureRegion(backgroundConComida));
									scnPrincipal1.setRegion(new TextureRegion(background1ConComidaTex));
									zoomCama.setSize(w / 8, h / 8);
								}
							}
						});
						super.loadEvents();
					}

					public void loadStage() {
						stageCesta = new Stage(new StretchViewport(w, h));
						Gdx.input.setInputProcessor(stageCesta);
						stageCesta.addActor(backgroundCesta);
						stageCesta.addActor(marco);
						stageCesta.addActor(inventary);
						stageCesta.addActor(madera);
						stageCesta.addActor(back);
						loadItemsToInventary(stageCesta);
						stageCesta.addActor(CestaEvent);
						stageCesta.addActor(backgroundOption);
						stageCesta.addActor(rate);
						stageCesta.addActor(menu);
						stageCesta.addActor(backOption);
						stageCesta.addActor(info);
						stageCesta.addActor(music);
						stageCesta.addActor(fx);
						stageCesta.addActor(reset);
						super.loadStage();
					}

					public void render(float delta) {
						Gdx.gl.glClearColor(0, 0, 0, 0);
						Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
						stageCesta.act();
						stageCesta.draw();
						moveLogicOption();
						sprite.setRotation(rot % 360);
						batch.begin();
						sprite.draw(batch);
						stageCesta.addActor(option);
						batch.end();
						super.render(delta);
					}

					public void dispose() {
						backgroundConComida.dispose();
						backgroundSinComida.dispose();
						backTex.dispose();
						stageCesta.dispose();
						super.dispose();
					}
				};
				scnCama = new Scene() {
					Texture background1, background2, background3, backTex;
					Stage stageCama;
					MyActor backgroundCama, llaveCamaEvent, back, option;
					Animation llaveCamaAnimation;
					// Counts clicks on the single hotspot. The first click changes the background
					// and moves the hotspot; the second gives item 3 and shrinks the hotspot to
					// zero.
					int llaveCamaIsSelected = 0;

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
						background1 = new Texture(path + "zoomCama1.jpg");
						background2 = new Texture(path + "zoomCama2.jpg");
						background3 = new Texture(path + "zoomCama3.jpg");
						backTex = new Texture("graphics/selectLevel/back.png");
						super.loadTextures();
					}

					@Override
					public void loadActors() {
						backgroundCama = new MyActor(new TextureRegion(background1));
						backgroundCama.setBounds(w / 80, h / 7 + h / 50, w * 8 / 9 - w / 80 - w / 80,
								6 * h / 7 - h / 50 - h / 50);

						back = new MyActor(new TextureRegion(backTex));
						back.setBounds(w * 8 / 9 - w / 14, h / 7 - h / 100, w / 14, h / 9);

						option = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						option.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite = new Sprite(optionTex);
						sprite.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite.setOrigin((w / 32), (h / 20));

						llaveCamaEvent = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						llaveCamaEvent.setBounds(w / 3, h - h / 3, w / 4, h / 4 + h / 10);
						super.loadActors();
					}

					@Override
					public void loadEvents() {
						back.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								if (!llaveCamaAnimation.transicion) {
									stageCama.dispose();
									scenePrincipal1.loadStage();
									game_Lvl5.setScreen(scenePrincipal1);
								}
							}
						});
						option.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								activateRotation = false;
							}
						});
						llaveCamaEvent.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								llaveCamaIsSelected++;
								if (llaveCamaIsSelected == 1) {
									backgroundCama.setRegion(new TextureRegion(background2));
									llaveCamaEvent.setPosition(w / 3 + w / 15, h - h / 3 - h / 20);
								}
								if (llaveCamaIsSelected == 2) {
									backgroundCama.setRegion(new TextureRegion(background3));
									// Item 3 starts at the hotspot's moved position, (w/3 + w/15,
									// h - h/3 - h/20), sized w/14 × h/9.
									arrayItems[3].setBounds(llaveCamaEvent.getX(), llaveCamaEvent.getY(), w / 14,
											h / 9);
									llaveCamaEvent.setSize(0, 0);
									game_Lvl5.manager.playSound(3);
									llaveCamaAnimation.transicion = true;
								}
							}
						});
						super.loadEvents();
					}

					@Override
					public void loadAnimations() {
						// This Animation gets the fixed pair (w/3, h/4) rather than values read
						// from the hotspot.
						llaveCamaAnimation = new Animation(arrayItems[3], 8 * w / 9 + w / 38, h - h / 2 + h / 45,
								w / 3, h / 4);
						super.loadAnimations();
					}

					@Override
					public void loadStage() {
						stageCama = new Stage(new StretchViewport(w, h));
						Gdx.input.setInputProcessor(stageCama);
						stageCama.addActor(backgroundCama);
						stageCama.addActor(marco);
						stageCama.addActor(inventary);
						stageCama.addActor(madera);
						stageCama.addActor(back);
						loadItemsToInventary(stageCama);
						stageCama.addActor(llaveCamaEvent);
						stageCama.addActor(backgroundOption);
						stageCama.addActor(rate);
						stageCama.addActor(menu);
						stageCama.addActor(backOption);
						stageCama.addActor(info);
						stageCama.addActor(music);
						stageCama.addActor(fx);
						stageCama.addActor(reset);
						super.loadStage();
					}

					@Override
					public void render(float delta) {
						Gdx.gl.glClearColor(0, 0, 0, 0);
						Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
						stageCama.act();
						stageCama.draw();
						if (llaveCamaAnimation.transicion)
							llaveCamaAnimation.moveItemTo();
						moveLogicOption();
						sprite.setRotation(rot % 360);
						batch.begin();
						sprite.draw(batch);
						stageCama.addActor(option);
						batch.end();
						super.render(delta);
					}

					@Override
					public void dispose() {
						background1.dispose();
						background2.dispose();
						background3.dispose();
						backTex.dispose();
						stageCama.dispose();
						super.dispose();
					}
				};
				// Close-up that gives item 9. Its background actor and key hotspot are fields of
				// scenePrincipal1, so the CocinaSuperior puzzle can change the background and give
				// the hotspot a size.
				scnCocinaFrontal = new Scene() {
					Texture background1, background3, backTex;
					Stage stageCocinaF;
					MyActor back, option;
					Animation llaveFinalAnimation;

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
						background1 = new Texture(path + "zoomCocinaFrontal.jpg");
						// Stored in the enclosing view's field, so angulosCorrectos in
						// CocinaSuperior can switch this close-up's background to it.
						background2CocinaF = new Texture(path + "zoomCocina1.jpg");
						background3 = new Texture(path + "zoomCocina2.jpg");
						backTex = new Texture("graphics/selectLevel/back.png");
						super.loadTextures();
					}

					@Override
					public void loadActors() {
						backgroundCocinaF = new MyActor(new TextureRegion(background1));
						backgroundCocinaF.setBounds(w / 80, h / 7 + h / 50, w * 8 / 9 - w / 80 - w / 80,
								6 * h / 7 - h / 50 - h / 50);

						back = new MyActor(new TextureRegion(backTex));
						back.setBounds(w * 8 / 9 - w / 14, h / 7 - h / 100, w / 14, h / 9);

						option = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						option.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite = new Sprite(optionTex);
						sprite.setBounds(w * 8 / 9 - w / 18, h - h / 8, w / 16, h / 10);
						sprite.setOrigin((w / 32), (h / 20));

						llaveFinalEvent = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						// Only positioned here. It gains a w/5 × h/6 size when the CocinaSuperior
						// dials are solved.
						llaveFinalEvent.setPosition(w / 3, h / 2 - h / 20);
						super.loadActors();
					}

					@Override
					public void loadEvents() {
						back.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								if (!llaveFinalAnimation.transicion) {
									stageCocinaF.dispose();
									scenePrincipal1.loadStage();
									game_Lvl5.setScreen(scenePrincipal1);
								}
							}
						});
						option.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								activateRotation = false;
							}
						});
						llaveFinalEvent.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								game_Lvl5.manager.playSound(3);
								backgroundCocinaF.setRegion(new TextureRegion(background3));
								// Item 9 is placed at the hotspot's position, (w/3, h/2 - h/20),
								// with size w/14 × h/9.
								arrayItems[9].setBounds(w / 3, h / 2 - h / 20, w / 14, h / 9);
								llaveFinalEvent.setSize(0, 0);
								llaveFinalAnimation.transicion = true;
							}
						});
						super.loadEvents();
					}

					@Override
					public void loadAnimations() {
						llaveFinalAnimation = new Animation(arrayItems[9], 8 * w / 9 + w / 50, h / 2 + h / 35, w / 3,
								h / 2 - h / 20);
						super.loadAnimations();
					}

					@Override
					public void loadStage() {
						stageCocinaF = new Stage(new StretchViewport(w, h));
						Gdx.input.setInputProcessor(stageCocinaF);
						stageCocinaF.addActor(backgroundCocinaF);
						stageCocinaF.addActor(marco);
						stageCocinaF.addActor(inventary);
						stageCocinaF.addActor(madera);
						stageCocinaF.addActor(back);
						loadItemsToInventary(stageCocinaF);
						stageCocinaF.addActor(llaveFinalEvent);
						stageCocinaF.addActor(backgroundOption);
						stageCocinaF.addActor(rate);
						stageCocinaF.addActor(menu);
						stageCocinaF.addActor(backOption);
						stageCocinaF.addActor(info);
						stageCocinaF.addActor(music);
						stageCocinaF.addActor(fx);
						stageCocinaF.addActor(reset);
						super.loadStage();
					}

					@Override
					public void render(float delta) {
						Gdx.gl.glClearColor(0, 0, 0, 0);
						Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
						stageCocinaF.act();
						stageCocinaF.draw();
						if (llaveFinalAnimation.transicion)
							llaveFinalAnimation.moveItemTo();
						moveLogicOption();
						sprite.setRotation(rot % 360);
						batch.begin();
						sprite.draw(batch);
						stageCocinaF.addActor(option);
						batch.end();
						super.render(delta);

					}

					@Override
					public void dispose() {
						background1.dispose();
						background2CocinaF.dispose();
						background3.dispose();
						backTex.dispose();
						stageCocinaF.dispose();
						super.dispose();
					}
				};
				// Puzzle close-up. Items 5–8 go on the four hornilla hotspots. Each placed item
				// reveals a dial sprite and a boton over it that turns the dial 20 degrees per
				// click. Once the four targets match, the fires appear and the CocinaFrontal key
				// is unlocked.
				scnCocinaSuperior = new Scene() {
					Texture background1, backTex, fuegoTex, disco1Tex, disco2Tex, disco3Tex, disco4Tex;
					Stage stageCocinaS;
					MyActor backgroundCocinaS, back, option, boton1, boton2, boton3, boton4, hornilla1, hornilla2,
							hornilla3, hornilla4, fuego1, fuego2, fuego3, fuego4;
					// Four dial sprites are drawn by the batch outside the stage. They start at
					// size 0 and only gain size once their knob has been placed (apreciable).
					Sprite[] hornillas = new Sprite[4];
					// Target angle of each dial in degrees. Each accepted click lowers it by 20,
					// and % 360 keeps it in (-360, 0]. From -340 the next value is -360 % 360 =
					// -0, which compares equal to 0.
					float rot1 = 0, rot2 = 0, rot3 = 0, rot4 = 0;
					// apretN is true when dial N is at rest and its boton will take a click. A
					// click clears it, and render sets it again once the sprite reaches the
					// target.
					boolean apret1 = false, apret2 = false, apret3 = false, apret4 = false;
					// Set once per dial when its item is placed. render gives dial i its size only
					// when apreciable[i] is set.
					boolean apreciable[] = new boolean[4];

					@Override
					public void declarate() {
						loadTextures();
						loadActors();
						loadEvents();
						super.declarate();
					}

					@Override
					public void loadTextures() {
						background1 = new Texture(path + "zoomCocinaSuperior.jpg");
						backTex = new Texture("graphics/selectLevel/back.png");
						disco1Tex = new Texture(path + "disco1.png");
						disco2Tex = new Texture(path + "disco2.png");
						disco3Tex = new Texture(path + "disco3.png");
						disco4Tex = new Texture(path + "disco4.png");
						fuegoTex = new Texture(path + "fuego.png");
						super.loadTextures();
					}

					@Override
					public void loadActors() {
						backgroundCocinaS = new MyActor(new TextureRegion(background1));
						backgroundCocinaS.setBounds(w / 80, h / 7 + h / 50, w * 8 / 9 - w / 80 - w / 80,
								6 * h / 7 - h / 50 - h / 50);

						back = new MyActor(new TextureRegion(backTex));
						back.setBounds(w * 8 / 9 - w / 14, h / 7 - h / 100, w / 14, h / 9);

						option = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						option.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite = new Sprite(optionTex);
						sprite.setBounds(w * 8 / 9 - w / 18, h - h / 8, w / 16, h / 10);
						sprite.setOrigin((w / 32), (h / 20));

						// Drop zones, one per item: hornilla1 takes item 5, hornilla2 item 6,
						// hornilla3 item 7 and hornilla4 item 8.
						hornilla1 = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						hornilla1.setBounds(w / 4 - w / 80, h / 3 + h / 150, w / 8, h / 5);
						hornilla2 = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						hornilla2.setBounds(w / 4 - w / 80, h * 1 / 2 + h / 5, w / 8, h / 5);
						hornilla3 = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						hornilla3.setBounds(w / 2 + w / 20, h / 3 + h / 60, w / 8, h / 5);
						hornilla4 = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						hornilla4.setBounds(w / 2 + w / 20, h * 1 / 2 + h / 5, w / 8, h / 5);

						hornillas[0] = new Sprite(disco1Tex);
						hornillas[0].setBounds(w / 4 - w / 17, h / 3 - h / 10, 0, 0);
						// The origin is the centre of the size render later gives, (w/5 + w/40) ×
						// (h/4 + h/8), so the dial turns about its middle even though it starts at
						// zero size.
						hornillas[0].setOrigin((w / 5 + w / 40) / 2, (h / 4 + h / 8) / 2);
						hornillas[1] = new Sprite(disco2Tex);
						hornillas[1].setBounds(w / 4 - w / 17, h * 1 / 2 + h / 9, 0, 0);
						hornillas[1].setOrigin((w / 5 + w / 40) / 2, (h / 4 + h / 8) / 2);
						hornillas[2] = new Sprite(disco3Tex);
						hornillas[2].setBounds(w * 1 / 2, h / 3 - h / 10, 0, 0);
						hornillas[2].setOrigin((w / 5 + w / 40) / 2, (h / 4 + h / 8) / 2);
						hornillas[3] = new Sprite(disco4Tex);
						hornillas[3].setBounds(w * 1 / 2, h * 1 / 2 + h / 9, 0, 0);
						hornillas[3].setOrigin((w / 5 + w / 40) / 2, (h / 4 + h / 8) / 2);

						// Fire actors get only positions here. angulosCorrectos sizes all four to
						// the dial size.
						fuego1 = new MyActor(new TextureRegion(fuegoTex));
						fuego1.setPosition(w / 4 - w / 17, h / 3 - h / 10);
						fuego2 = new MyActor(new TextureRegion(fuegoTex));
						fuego2.setPosition(w / 4 - w / 17, h * 1 / 2 + h / 9);
						fuego3 = new MyActor(new TextureRegion(fuegoTex));
						fuego3.setPosition(w * 1 / 2, h / 3 - h / 10);
						fuego4 = new MyActor(new TextureRegion(fuegoTex));
						fuego4.setPosition(w * 1 / 2, h * 1 / 2 + h / 9);

						// Click targets over each dial. They stay zero-sized until their item is
						// placed.
						boton1 = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						boton1.setBounds(w / 4 - w / 17, h / 3 - h / 10, 0, 0);
						boton2 = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						boton2.setBounds(w / 4 - w / 17, h * 1 / 2 + h / 9, 0, 0);
						boton3 = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						boton3.setBounds(w * 1 / 2, h / 3 - h / 10, 0, 0);
						boton4 = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						boton4.setBounds(w * 1 / 2, h * 1 / 2 + h / 9, 0, 0);

						super.loadActors();
					}

					@Override
					public void loadEvents() {
						back.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								stageCocinaS.dispose();
								scenePrincipal1.loadStage();
								game_Lvl5.setScreen(scenePrincipal1);
							}
						});
						option.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								activateRotation = false;
							}
						});
						hornilla1.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Placing item 5 shrinks the drop zone and the item to zero, makes
								// dial 0 visible through apreciable and gives boton1 the dial's
								// size. The other three drop zones follow the same pattern.
								if (arrayItems[5].isSelected) {
									game_Lvl5.manager.playSound(20);
									hornilla1.setSize(0, 0);
									apreciable[0] = true;
									arrayItems[5].isSelected = false;
									arrayItems[5].setSize(0, 0);
									apret1 = true;
									boton1.setSize(w / 5 + w / 40, h / 4 + h / 8);
								}
							}
						});
						hornilla2.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								if (arrayItems[6].isSelected) {
									game_Lvl5.manager.playSound(20);
									hornilla2.setSize(0, 0);
									apreciable[1] = true;
									arrayItems[6].isSelected = false;
									arrayItems[6].setSize(0, 0);
									apret2 = true;
									boton2.setSize(w / 5 + w / 40, h / 4 + h / 8);
								}
							}
						});
						hornilla3.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								if (arrayItems[7].isSelected) {
									game_Lvl5.manager.playSound(20);
									hornilla3.setSize(0, 0);
									apreciable[2] = true;
									arrayItems[7].isSelected = false;
									arrayItems[7].setSize(0, 0);
									apret3 = true;
									boton3.setSize(w / 5 + w / 40, h / 4 + h / 8);
								}
							}
						});
						hornilla4.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								if (arrayItems[8].isSelected) {
									hornilla4.setSize(0, 0);
									apreciable[3] = true;
									arrayItems[8].isSelected = false;
									arrayItems[8].setSize(0, 0);
									game_Lvl5.manager.playSound(20);
									apret4 = true;
									boton4.setSize(w / 5 + w / 40, h / 4 + h / 8);
								}
							}
						});
						boton1.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// The click is ignored once angulosCorrectos returns true, and
								// also while the dial is still turning, when apret1 is false. An
								// accepted click lowers the target by 20, and render turns the
								// sprite to it over 20 frames.
								if (!angulosCorrectos())
									if (apret1) {
										apret1 = false;
										rot1 = (rot1 - 20) % 360;
										game_Lvl5.manager.playSound(8);
									}
							}
						});
						boton2.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								if (!angulosCorrectos())
									if (apret2) {
										apret2 = false;
										rot2 = (rot2 - 20) % 360;
										game_Lvl5.manager.playSound(8);
									}
							}
						});
						boton3.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								if (!angulosCorrectos())
									if (apret3) {
										apret3 = false;
										rot3 = (rot3 - 20) % 360;
										game_Lvl5.manager.playSound(8);
									}
							}
						});
						boton4.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								if (!angulosCorrectos())
									if (apret4) {
										apret4 = false;
										rot4 = (rot4 - 20) % 360;
										game_Lvl5.manager.playSound(8);
									}
							}
						});
						super.loadEvents();
					}

					// Compares the targets rot1–rot4, not the sprites' current angles, with -120,
					// -220, -80 and -180, which from 0 take 6, 11, 4 and 9 clicks. It runs at the
					// start of each boton click before any turn, so the match is found on the next
					// click after the last target is set. From then on, every boton click repeats
					// these effects and returns true.
					private boolean angulosCorrectos() {
						if (rot1 == -120 && rot2 == -220 && rot3 == -80 && rot4 == -180) {
							fuego1.setSize(w / 5 + w / 40, h / 4 + h / 8);
							fuego2.setSize(w / 5 + w / 40, h / 4 + h / 8);
							fuego3.setSize(w / 5 + w / 40, h / 4 + h / 8);
							fuego4.setSize(w / 5 + w / 40, h / 4 + h / 8);
							// These changes reach other scenes: the CocinaFrontal background, its
							// key hotspot and the scenePrincipal1 background.
							backgroundCocinaF.setRegion(new TextureRegion(background2CocinaF));
							llaveFinalEvent.setSize(w / 5, h / 6);
							scnPrincipal1.setRegion(new TextureRegion(background2ConComidaTex));
							game_Lvl5.manager.playSound(26);
							return true;
						} else
							return false;
					}

					@Override
					public void loadStage() {
						stageCocinaS = new Stage(new StretchViewport(w, h));
						Gdx.input.setInputProcessor(stageCocinaS);
						stageCocinaS.addActor(backgroundCocinaS);
						stageCocinaS.addActor(marco);
						stageCocinaS.addActor(inventary);
						stageCocinaS.addActor(madera);
						stageCocinaS.addActor(back);
						loadItemsToInventary(stageCocinaS);
						stageCocinaS.addActor(hornilla1);
						stageCocinaS.addActor(hornilla2);
						stageCocinaS.addActor(hornilla3);
						stageCocinaS.addActor(hornilla4);
						stageCocinaS.addActor(fuego1);
						stageCocinaS.addActor(fuego2);
						stageCocinaS.addActor(fuego3);
						stageCocinaS.addActor(fuego4);
						stageCocinaS.addActor(backgroundOption);
						stageCocinaS.addActor(rate);
						stageCocinaS.addActor(menu);
						stageCocinaS.addActor(backOption);
						stageCocinaS.addActor(info);
						stageCocinaS.addActor(music);
						stageCocinaS.addActor(fx);
						stageCocinaS.addActor(reset);
						super.loadStage();
					}

					@Override
					public void render(float delta) {
						Gdx.gl.glClearColor(0, 0, 0, 0);
						Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
						stageCocinaS.act();
						stageCocinaS.draw();
						moveLogicOption();
						// each dial turns one degree per frame until it reaches its target angle
						if (!apret1) {
							// The second test handles the wrap. After -340 the target becomes -0
							// while the sprite is still at -340 or below, so the sprite keeps
							// turning through -341 … -359. Then (-359 - 1) % 360 = -0, both tests
							// fail and apret1 is set. Dials 2–4 below work the same way.
							if (hornillas[0].getRotation() > rot1
									|| (hornillas[0].getRotation() <= -340 && rot1 == 0))
								hornillas[0].setRotation((hornillas[0].getRotation() - 1) % 360);
							else
								apret1 = true;
						}
						if (!apret2) {
							if (hornillas[1].getRotation() > rot2
									|| (hornillas[1].getRotation() <= -340 && rot2 == 0))
								hornillas[1].setRotation((hornillas[1].getRotation() - 1) % 360);
							else
								apret2 = true;
						}
						if (!apret3) {
							if (hornillas[2].getRotation() > rot3
									|| (hornillas[2].getRotation() <= -340 && rot3 == 0))
								hornillas[2].setRotation((hornillas[2].getRotation() - 1) % 360);
							else
								apret3 = true;
						}
						if (!apret4) {
							if (hornillas[3].getRotation() > rot4
									|| (hornillas[3].getRotation() <= -340 && rot4 == 0))
								hornillas[3].setRotation((hornillas[3].getRotation() - 1) % 360);
							else
								apret4 = true;
						}

						// The dial sprites are drawn by batch after the stage, over the panel.
						// They are sized 0 once the panel's left edge is past w/2 + w/7; otherwise
						// each placed dial gets its full size back.
						if (positionOption < w / 2 + w / 7) {
							for (int i = 0; i < hornillas.length; i++)
								hornillas[i].setSize(0, 0);
						} else {
							for (int i = 0; i < hornillas.length; i++)
								if (apreciable[i])
									hornillas[i].setSize(w / 5 + w / 40, h / 4 + h / 8);
						}

						batch.begin();
						hornillas[0].draw(batch);
						hornillas[1].draw(batch);
						hornillas[2].draw(batch);
						hornillas[3].draw(batch);
						batch.end();
						// The boton actors join the stage here, after everything loadStage added,
						// so they are hit-tested before the drop zones and fires beneath them.
						stageCocinaS.addActor(boton1);
						stageCocinaS.addActor(boton2);
						stageCocinaS.addActor(boton3);
						stageCocinaS.addActor(boton4);
						sprite.setRotation(rot % 360);
						batch.begin();
						sprite.draw(batch);
						stageCocinaS.addActor(option);
						batch.end();
						super.render(delta);
					}

					@Override
					public void dispose() {
						background1.dispose();
						backTex.dispose();
						stageCocinaS.dispose();
						fuegoTex.dispose();
						disco1Tex.dispose();
						disco2Tex.dispose();
						disco3Tex.dispose();
						disco4Tex.dispose();
						super.dispose();
					}
				};
				// Close-up that gives item 5, following the same pickup-and-animate pattern as
				// scnCuchillo.
				scnHornilla1 = new Scene() {
					Texture backTex, hornillaTex1, hornillaTex2;
					MyActor backgroundHornilla1, back, hornilla1Event, option;
					Stage stageHornilla1;
					Animation hornilla1Animation;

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
						hornillaTex1 = new Texture(path + "zoomHornilla1Con.jpg");
						hornillaTex2 = new Texture(path + "zoomHornilla1Sin.jpg");
						backTex = new Texture("graphics/selectLevel/back.png");
						super.loadTextures();
					}

					@Override
					public void loadActors() {
						backgroundHornilla1 = new MyActor(new TextureRegion(hornillaTex1));
						backgroundHornilla1.setBounds(w / 80, h / 7 + h / 50, w * 8 / 9 - w / 80 - w / 80,
								6 * h / 7 - h / 50 - h / 50);

						back = new MyActor(new TextureRegion(backTex));
						back.setBounds(w * 8 / 9 - w / 14, h / 7 - h / 100, w / 14, h / 9);

						option = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						option.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite = new Sprite(optionTex);
						sprite.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite.setOrigin((w / 32), (h / 20));

						hornilla1Event = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						hornilla1Event.setBounds(w / 3, h / 2 - h / 10, w / 4, h / 4);
						super.loadActors();
					}

					@Override
					public void loadEvents() {
						back.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								if (!hornilla1Animation.transicion) {
									stageHornilla1.dispose();
									scenePrincipal1.loadStage();
									game_Lvl5.setScreen(scenePrincipal1);
								}
							}
						});
						option.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								activateRotation = false;
							}
						});
						hornilla1Event.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								game_Lvl5.manager.playSound(3);
								backgroundHornilla1.setRegion(new TextureRegion(hornillaTex2));
								// Item 5 starts at (w/3, h/2 - h/10), sized w/13 × h/8.
								arrayItems[5].setBounds(w / 3, h / 2 - h / 10, w / 13, h / 8);
								hornilla1Event.setSize(0, 0);
								hornilla1Animation.transicion = true;
							}
						});
						super.loadEvents();
					}

					@Override
					public void loadAnimations() {
						hornilla1Animation = new Animation(arrayItems[5], 8 * w / 9 + w / 38, h / 6 + h / 10,
								w / 4 - w / 10, h / 2 + h / 13);
						super.loadAnimations();
					}

					@Override
					public void loadStage() {
						stageHornilla1 = new Stage(new StretchViewport(w, h));
						Gdx.input.setInputProcessor(stageHornilla1);
						stageHornilla1.addActor(backgroundHornilla1);
						stageHornilla1.addActor(marco);
						stageHornilla1.addActor(inventary);
						stageHornilla1.addActor(madera);
						stageHornilla1.addActor(back);
						// Here the hotspot is added before the items, so an item overlapping it is
						// hit-tested first.
						stageHornilla1.addActor(hornilla1Event);
						loadItemsToInventary(stageHornilla1);
						stageHornilla1.addActor(backgroundOption);
						stageHornilla1.addActor(rate);
						stageHornilla1.addActor(menu);
						stageHornilla1.addActor(backOption);
						stageHornilla1.addActor(info);
						stageHornilla1.addActor(music);
						stageHornilla1.addActor(fx);
						stageHornilla1.addActor(reset);
						super.loadStage();
					}

					@Override
					public void render(float delta) {
						Gdx.gl.glClearColor(0, 0, 0, 0);
						Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
						stageHornilla1.act();
						stageHornilla1.draw();
						if (hornilla1Animation.transicion)
							hornilla1Animation.moveItemTo();
						moveLogicOption();
						sprite.setRotation(rot % 360);
						batch.begin();
						sprite.draw(batch);
						stageHornilla1.addActor(option);
						batch.end();
						super.render(delta);
					}

					@Override
					public void dispose() {
						hornillaTex1.dispose();
						hornillaTex2.dispose();
						backTex.dispose();
						stageHornilla1.dispose();
						super.dispose();
					}
				};
				// Close-up that gives item 6, following the same pattern as scnHornilla1.
				scnHornilla2 = new Scene() {
					Texture backTex, hornillaTex1_2, hornillaTex2_2;
					MyActor backgroundHornilla2, back, hornilla2Event, option;
					Stage stageHornilla2;
					Animation hornilla2Animation;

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
						hornillaTex1_2 = new Texture(path + "zoomHornilla2Con.jpg");
						hornillaTex2_2 = new Texture(path + "zoomHornilla2Sin.jpg");
						backTex = new Texture("graphics/selectLevel/back.png");
						super.loadTextures();
					}

					@Override
					public void loadActors() {
						backgroundHornilla2 = new MyActor(new TextureRegion(hornillaTex1_2));
						backgroundHornilla2.setBounds(w / 80, h / 7 + h / 50, w * 8 / 9 - w / 80 - w / 80,
								6 * h / 7 - h / 50 - h / 50);

						back = new MyActor(new TextureRegion(backTex));
						back.setBounds(w * 8 / 9 - w / 14, h / 7 - h / 100, w / 14, h / 9);

						option = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						option.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite = new Sprite(optionTex);
						sprite.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite.setOrigin((w / 32), (h / 20));

						hornilla2Event = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						hornilla2Event.setBounds(w / 3 - w / 30, h / 2 + h / 30, w / 5, h / 5);
						super.loadActors();
					}

					@Override
					public void loadEvents() {
						back.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								if (!hornilla2Animation.transicion) {
									stageHornilla2.dispose();
									scenePrincipal1.loadStage();
									game_Lvl5.setScreen(scenePrincipal1);
								}
							}
						});
						option.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								activateRotation = false;
							}
						});
						hornilla2Event.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								backgroundHornilla2.setRegion(new TextureRegion(hornillaTex2_2));
								// Item 6 starts at the hotspot's corner, (w/3 - w/30, h/2 + h/30),
								// sized w/13 × h/8.
								arrayItems[6].setBounds(w / 3 - w / 30, h / 2 + h / 30, w / 13, h / 8);
								game_Lvl5.manager.playSound(3);
								hornilla2Event.setSize(0, 0);
								hornilla2Animation.transicion = true;
							}
						});
						super.loadEvents();
					}

					@Override
					public void loadAnimations() {
						hornilla2Animation = new Animation(arrayItems[6], 8 * w / 9 + w / 33, h / 2 + h / 120,
								w / 3 - w / 30, h / 2 + h / 35);
						super.loadAnimations();
					}

					@Override
					public void loadStage() {
						stageHornilla2 = new Stage(new StretchViewport(w, h));
						Gdx.input.setInputProcessor(stageHornilla2);
						stageHornilla2.addActor(backgroundHornilla2);
						stageHornilla2.addActor(marco);
						stageHornilla2.addActor(inventary);
						stageHornilla2.addActor(madera);
						stageHornilla2.addActor(back);
						stageHornilla2.addActor(hornilla2Event);
						loadItemsToInventary(stageHornilla2);
						stageHornilla2.addActor(backgroundOption);
						stageHornilla2.addActor(rate);
						stageHornilla2.addActor(menu);
						stageHornilla2.addActor(backOption);
						stageHornilla2.addActor(info);
						stageHornilla2.addActor(music);
						stageHornilla2.addActor(fx);
						stageHornilla2.addActor(reset);
						super.loadStage();
					}

					@Override
					public void render(float delta) {
						Gdx.gl.glClearColor(0, 0, 0, 0);
						Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
						stageHornilla2.act();
						stageHornilla2.draw();
						if (hornilla2Animation.transicion)
							hornilla2Animation.moveItemTo();
						moveLogicOption();
						sprite.setRotation(rot % 360);
						batch.begin();
						sprite.draw(batch);
						stageHornilla2.addActor(option);
						batch.end();
						super.render(delta);
					}

					@Override
					public void dispose() {
						hornillaTex1_2.dispose();
						hornillaTex2_2.dispose();
						backTex.dispose();
						stageHornilla2.dispose();
						super.dispose();
					}
				};
				// Final close-up. With item 9 selected, the cadena hotspot opens the door, hides
				// back and reveals salidaEvent, which leads to the credits.
				scnPuertaFinal = new Scene() {
					Texture backTex, puertaTex1, puertaTex2;
					MyActor backgroundPuerta, back, salidaEvent, cadenaEvent, option;
					Stage stagePuertaFinal;

					@Override
					public void declarate() {
						loadTextures();
						loadActors();
						loadEvents();
						super.declarate();
					}

					@Override
					public void loadTextures() {
						puertaTex1 = new Texture(path + "zoomPuertaCerrada.jpg");
						puertaTex2 = new Texture(path + "zoomPuertaAbierta.jpg");
						backTex = new Texture("graphics/selectLevel/back.png");
						super.loadTextures();
					}

					@Override
					public void loadActors() {
						backgroundPuerta = new MyActor(new TextureRegion(puertaTex1));
						backgroundPuerta.setBounds(w / 80, h / 7 + h / 50, w * 8 / 9 - w / 80 - w / 80,
								6 * h / 7 - h / 50 - h / 50);

						back = new MyActor(new TextureRegion(backTex));
						back.setBounds(w * 8 / 9 - w / 14, h / 7 - h / 100, w / 14, h / 9);

						option = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						option.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite = new Sprite(optionTex);
						sprite.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite.setOrigin((w / 32), (h / 20));

						cadenaEvent = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						cadenaEvent.setBounds(w / 2 - w / 7, h / 2 - h / 4, w / 5, h / 4 + h / 6);

						salidaEvent = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						// Zero-sized until cadenaEvent succeeds.
						salidaEvent.setBounds(w / 2 - w / 7, h / 2 - h / 7, 0, 0);

						super.loadActors();
					}

					@Override
					public void loadEvents() {
						back.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								stagePuertaFinal.dispose();
								scenePrincipal1.loadStage();
								game_Lvl5.setScreen(scenePrincipal1);
							}
						});
						option.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								activateRotation = false;
							}
						});
						cadenaEvent.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								if (arrayItems[9].isSelected) {
									game_Lvl5.manager.playSound(2);
									arrayItems[9].isSelected = false;
									backgroundPuerta.setRegion(new TextureRegion(puertaTex2));
									arrayItems[9].setSize(0, 0);
									cadenaEvent.setSize(0, 0);
									// back is shrunk too, so an open door offers no back button.
									back.setSize(0, 0);
									salidaEvent.setSize(w / 5, h / 4 + h / 10);
								}
							}
						});
						salidaEvent.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								salidaEvent.setSize(0, 0);
								// A new creditScreen is built with the level's w and h and handed
								// to game_Lvl5.loadScreen, which is then shown.
								credit = new creditScreen(game_Lvl5, w, h);
								game_Lvl5.loadScreen.setScreen(credit);
								game_Lvl5.setScreen(game_Lvl5.loadScreen);
							}
						});
						super.loadEvents();
					}

					@Override
					public void loadStage() {
						stagePuertaFinal = new Stage(new StretchViewport(w, h));
						Gdx.input.setInputProcessor(stagePuertaFinal);
						stagePuertaFinal.addActor(backgroundPuerta);
						stagePuertaFinal.addActor(marco);
						stagePuertaFinal.addActor(inventary);
						stagePuertaFinal.addActor(madera);
						stagePuertaFinal.addActor(back);
						stagePuertaFinal.addActor(salidaEvent);
						stagePuertaFinal.addActor(cadenaEvent);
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
						Gdx.gl.glClearColor(0, 0, 0, 0);
						Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
						stagePuertaFinal.act();
						stagePuertaFinal.draw();
						moveLogicOption();
						sprite.setRotation(rot % 360);
						batch.begin();
						sprite.draw(batch);
						stagePuertaFinal.addActor(option);
						batch.end();
						super.render(delta);
					}

					@Override
					public void dispose() {
						puertaTex1.dispose();
						puertaTex2.dispose();
						backTex.dispose();
						stagePuertaFinal.dispose();
						super.dispose();
					}
				};
				super.loadScenes();
			}

			@Override
			public void loadStage() {
				// Rebuilt on every return. The zoom hotspots come after the items, so where they
				// overlap a hotspot is hit first; the panel actors come last to cover the view.
				stageScn1_lvl5 = new Stage(new StretchViewport(w, h));
				Gdx.input.setInputProcessor(stageScn1_lvl5);
				stageScn1_lvl5.addActor(scnPrincipal1);
				stageScn1_lvl5.addActor(marco);
				stageScn1_lvl5.addActor(inventary);
				stageScn1_lvl5.addActor(madera);
				loadItemsToInventary(stageScn1_lvl5);
				stageScn1_lvl5.addActor(ChangeScreenDer);
				stageScn1_lvl5.addActor(zoomCuchillo);
				stageScn1_lvl5.addActor(zoomRepostero);
				stageScn1_lvl5.addActor(zoomCesta);
				stageScn1_lvl5.addActor(zoomCama);
				stageScn1_lvl5.addActor(zoomCocinaFrontal);
				stageScn1_lvl5.addActor(zoomCocinaSuperior);
				stageScn1_lvl5.addActor(zoomHornilla1);
				stageScn1_lvl5.addActor(zoomHornilla2);
				stageScn1_lvl5.addActor(zoomPuertaFinal);
				stageScn1_lvl5.addActor(backgroundOption);
				stageScn1_lvl5.addActor(rate);
				stageScn1_lvl5.addActor(menu);
				stageScn1_lvl5.addActor(backOption);
				stageScn1_lvl5.addActor(info);
				stageScn1_lvl5.addActor(music);
				stageScn1_lvl5.addActor(fx);
				stageScn1_lvl5.addActor(reset);
				super.loadStage();
			}

			@Override
			public void render(float delta) {
				Gdx.gl.glClearColor(0, 0, 0, 0);
				Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
				stageScn1_lvl5.act();
				stageScn1_lvl5.draw();
				// Same per-frame order as the close-ups: stage first, then moveLogicOption, then
				// the icon drawn by batch on top.
				moveLogicOption();
				sprite.setRotation(rot % 360);
				batch.begin();
				sprite.draw(batch);
				stageScn1_lvl5.addActor(option);
				batch.end();
				super.render(delta);
			}

			// Disposes all nine close-ups, then this view's own textures, its stage and the level
			// batch.
			@Override
			public void dispose() {
				scnCesta.dispose();
				scnRepostero.dispose();
				scnCocinaFrontal.dispose();
				scnCama.dispose();
				scnCuchillo.dispose();
				scnCocinaSuperior.dispose();
				scnHornilla1.dispose();
				scnHornilla2.dispose();
				scnPuertaFinal.dispose();
				background1Tex.dispose();
				background1ConComidaTex.dispose();
				background2ConComidaTex.dispose();
				botonDerechaTex.dispose();
				stageScn1_lvl5.dispose();
				batch.dispose();
				super.dispose();
			}

		};
		// Second main view with five close-ups. It is reached from scenePrincipal1's right button
		// and returns there with its left one.
		scenePrincipal2 = new Scene() {
			Texture background2Tex, botonIzquierdaTex;
			float w, h;
			MyActor scnPrincipal2, ChangeScreenIzq, zoomRefrigeradora, zoomFrutero, zoomPuzzleMesa, zoomPintura,
					option, zoomHornilla3;
			Stage stageScn2_lvl5;
			Scene sceneRefrigeradora, sceneFrutero, scenePuzzleMesa, scenePintura, sceneHornilla3;

			@Override
			public void declarate() {
				// Reads the screen size into this view's own w and h before any loader uses them.
				w = Gdx.graphics.getWidth();
				h = Gdx.graphics.getHeight();
				loadTextures();
				loadActors();
				loadEvents();
				loadAnimations();
				loadScenes();
				sceneRefrigeradora.declarate();
				sceneFrutero.declarate();
				scenePuzzleMesa.declarate();
				scenePintura.declarate();
				sceneHornilla3.declarate();
				super.declarate();

			}

			@Override
			public void loadTextures() {
				background2Tex = new Texture(path + "scenePrincipal2.jpg");
				botonIzquierdaTex = new Texture(path + "boton izquierda.png");
				super.loadTextures();
			}

			@Override
			public void loadActors() {
				scnPrincipal2 = new MyActor(new TextureRegion(background2Tex));
				scnPrincipal2.setBounds(w / 80, h / 7 + h / 50, w * 8 / 9 - w / 80 - w / 80,
						6 * h / 7 - h / 50 - h / 50);

				ChangeScreenIzq = new MyActor(new TextureRegion(botonIzquierdaTex));
				ChangeScreenIzq.setBounds(w * 8 / 9 - w / 14, h / 7 - h / 100, w / 16, h / 10);

				zoomRefrigeradora = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
				zoomRefrigeradora.setBounds(w / 2 - w / 8, h / 2 + h / 25, w / 7, h / 4);

				zoomFrutero = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
				zoomFrutero.setBounds(w / 4 - w / 10, h / 2 - h / 8, w / 6 + w / 15, h / 7);

				// Uses huecoMesa.png from path and gets only a position. The Frutero close-up
				// gives it w/22 × h/22 once item 4 is placed, which opens scenePuzzleMesa.
				zoomPuzzleMesa = new MyActor(new TextureRegion(new Texture(path + "huecoMesa.png")));
				zoomPuzzleMesa.setPosition(w / 3 + w / 70, h / 2 - h / 12);

				zoomPintura = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
				zoomPintura.setBounds(w / 40, h / 2 + h / 7, w / 7, h / 5 + h / 20);

				zoomHornilla3 = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
				zoomHornilla3.setBounds(w / 2 + w / 7, h / 4 - h / 15, w / 7, h / 5);

				option = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
				option.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40, w / 16, h / 10);
				sprite = new Sprite(optionTex);
				sprite.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40, w / 16, h / 10);
				sprite.setOrigin((w / 32), (h / 20));

				super.loadActors();
			}

			@Override
			public void loadEvents() {
				option.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						activateRotation = false;
					}
				});
				ChangeScreenIzq.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						// This handler and the others in this view dispose the current stage
						// before building the next, the reverse of scenePrincipal1's handlers.
						stageScn2_lvl5.dispose();
						scenePrincipal1.loadStage();
						game_Lvl5.setScreen(scenePrincipal1);
					}
				});
				zoomRefrigeradora.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						stageScn2_lvl5.dispose();
						sceneRefrigeradora.loadStage();
						game_Lvl5.setScreen(sceneRefrigeradora);
					}
				});
				zoomFrutero.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						stageScn2_lvl5.dispose();
						sceneFrutero.loadStage();
						game_Lvl5.setScreen(sceneFrutero);
					}
				});
				zoomPintura.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						stageScn2_lvl5.dispose();
						scenePintura.loadStage();
						game_Lvl5.setScreen(scenePintura);
					}
				});
				zoomPuzzleMesa.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						stageScn2_lvl5.dispose();
						scenePuzzleMesa.loadStage();
						game_Lvl5.setScreen(scenePuzzleMesa);
					}
				});
				zoomHornilla3.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						stageScn2_lvl5.dispose();
						sceneHornilla3.loadStage();
						game_Lvl5.setScreen(sceneHornilla3);
					}
				});
				super.loadEvents();
			}

			@Override
			public void loadAnimations() {
				super.loadAnimations();
			}

			@Override
			public void loadStage() {
				stageScn2_lvl5 = new Stage(new StretchViewport(w, h));
				Gdx.input.setInputProcessor(stageScn2_lvl5);
				stageScn2_lvl5.addActor(scnPrincipal2);
				stageScn2_lvl5.addActor(marco);
				stageScn2_lvl5.addActor(inventary);
				stageScn2_lvl5.addActor(madera);
				stageScn2_lvl5.addActor(ChangeScreenIzq);
				loadItemsToInventary(stageScn2_lvl5);
				stageScn2_lvl5.addActor(zoomRefrigeradora);
				stageScn2_lvl5.addActor(zoomFrutero);
				stageScn2_lvl5.addActor(zoomPuzzleMesa);
				stageScn2_lvl5.addActor(zoomPintura);
				stageScn2_lvl5.addActor(zoomHornilla3);
				stageScn2_lvl5.addActor(backgroundOption);
				stageScn2_lvl5.addActor(rate);
				stageScn2_lvl5.addActor(menu);
				stageScn2_lvl5.addActor(backOption);
				stageScn2_lvl5.addActor(info);
				stageScn2_lvl5.addActor(music);
				stageScn2_lvl5.addActor(fx);
				stageScn2_lvl5.addActor(reset);
				super.loadStage();
			}

			@Override
			public void loadScenes() {
				// Close-up with three steps: item 3 opens the padlock, the door hotspot opens the
				// fridge, and the manzana hotspot gives item 4. manzanaIsSelected records
				// progress: 0 locked, 1 unlocked with item 4 inside, 2 item 4 taken.
				sceneRefrigeradora = new Scene() {
					Texture RefriBackgroundTex, RefriBackground2Tex, backTex, RefriAbierta1BackgroundTex,
							RefriAbierta2BackgroundTex;
					MyActor backgroundRefrigeradora, back, candadoEvent, puertaRefriEvent, manzanaEvent, option;
					Stage stageRefrigeradora;
					Animation manzanaAnimation;
					int manzanaIsSelected = 0;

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
						RefriBackgroundTex = new Texture(path + "zoomRefri1.jpg");
						RefriBackground2Tex = new Texture(path + "zoomRefri2.jpg");
						RefriAbierta1BackgroundTex = new Texture(path + "zoomManzana1.jpg");
						RefriAbierta2BackgroundTex = new Texture(path + "zoomManzana2.jpg");
						backTex = new Texture("graphics/selectLevel/back.png");
						super.loadTextures();
					}

					@Override
					public void loadActors() {
						backgroundRefrigeradora = new MyActor(new TextureRegion(RefriBackgroundTex));
						backgroundRefrigeradora.setBounds(w / 80, h / 7 + h / 50, w * 8 / 9 - w / 80 - w / 80,
								6 * h / 7 - h / 50 - h / 50);

						back = new MyActor(new TextureRegion(backTex));
						back.setBounds(w * 8 / 9 - w / 14, h / 7 - h / 100, w / 14, h / 9);

						option = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						option.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite = new Sprite(optionTex);
						sprite.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite.setOrigin((w / 32), (h / 20));

						candadoEvent = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						// candadoEvent covers the padlock. puertaRefriEvent and manzanaEvent get
						// only positions, and the handlers below size them.
						candadoEvent.setBounds(w / 3 - w / 20, h / 3 - h / 15, w / 4, h / 3);

						puertaRefriEvent = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						puertaRefriEvent.setPosition(w / 3 - w / 65, h / 2 - h / 30);

						manzanaEvent = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						manzanaEvent.setPosition(w / 3 - w / 65, h / 2 - h / 30);

						super.loadActors();
					}

					@Override
					public void loadEvents() {
						back.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Leaving closes the door. Once unlocked, the second background
								// and the w/6 × h/5 door hotspot return. While still locked (0),
								// the first background returns, the door hotspot is hidden and
								// candadoEvent's bounds are set again.
								if (!manzanaAnimation.transicion) {
									backgroundRefrigeradora.setRegion(new TextureRegion(RefriBackground2Tex));
									puertaRefriEvent.setSize(w / 6, h / 5);
									if (manzanaIsSelected == 0) {
										backgroundRefrigeradora.setRegion(new TextureRegion(RefriBackgroundTex));
										puertaRefriEvent.setSize(0, 0);
										candadoEvent.setBounds(w / 3 - w / 65, h / 3 - h / 30, w / 4, h / 3);
									}
									stageRefrigeradora.dispose();
									scenePrincipal2.loadStage();
									game_Lvl5.setScreen(scenePrincipal2);
								}
							}
						});
						option.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								activateRotation = false;
							}
						});
						candadoEvent.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Only with item 3 selected: item 3 is used up, the padlock
								// hotspot is hidden, the door hotspot appears at w/6 × h/5 and
								// progress becomes 1.
								if (arrayItems[3].isSelected) {
									game_Lvl5.manager.playSound(2);
									arrayItems[3].isSelected = false;
									arrayItems[3].setSize(0, 0);
									candadoEvent.setSize(0, 0);
									backgroundRefrigeradora.setRegion(new TextureRegion(RefriBackground2Tex));
									puertaRefriEvent.setSize(w / 6, h / 5);
									manzanaIsSelected = 1;
								}
							}
						});
						puertaRefriEvent.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								puertaRefriEvent.setSize(0, 0);
								backgroundRefrigeradora.setRegion(new TextureRegion(RefriAbierta1BackgroundTex));
								// With item 4 still inside (1) the manzana hotspot appears;
								// otherwise (2) the empty-fridge background is shown.
								if (manzanaIsSelected == 1) {
									manzanaEvent.setSize(w / 6, h / 5);
									backgroundRefrigeradora.setRegion(new TextureRegion(RefriAbierta1BackgroundTex));
								} else {
									backgroundRefrigeradora.setRegion(new TextureRegion(RefriAbierta2BackgroundTex));
									manzanaEvent.setSize(0, 0);
								}
							}
						});
						manzanaEvent.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								game_Lvl5.manager.playSound(3);
								backgroundRefrigeradora.setRegion(new TextureRegion(RefriAbierta2BackgroundTex));
								manzanaEvent.setSize(0, 0);
								// Item 4 starts at (w/3, h/2) sized w/17 × h/9. Progress becomes
								// 2, so later door openings show the empty fridge.
								arrayItems[4].setBounds(w / 3, h / 2, w / 17, h / 9);
								manzanaAnimation.transicion = true;
								manzanaIsSelected = 2;
							}
						});
						super.loadEvents();
					}

					@Override
					public void loadAnimations() {
						manzanaAnimation = new Animation(arrayItems[4], 8 * w / 9 + w / 32, h - h / 4 - h / 9, w / 2,
								h / 2);
						super.loadAnimations();
					}

					@Override
					public void loadStage() {
						stageRefrigeradora = new Stage(new StretchViewport(w, h));
						Gdx.input.setInputProcessor(stageRefrigeradora);
						stageRefrigeradora.addActor(backgroundRefrigeradora);
						stageRefrigeradora.addActor(marco);
						stageRefrigeradora.addActor(inventary);
						stageRefrigeradora.addActor(madera);
						stageRefrigeradora.addActor(back);
						loadItemsToInventary(stageRefrigeradora);
						// Added in the order manzanaEvent, puertaRefriEvent, candadoEvent, so
						// candadoEvent is hit-tested first where they overlap.
						stageRefrigeradora.addActor(manzanaEvent);
						stageRefrigeradora.addActor(puertaRefriEvent);
						stageRefrigeradora.addActor(candadoEvent);
						stageRefrigeradora.addActor(backgroundOption);
						stageRefrigeradora.addActor(rate);
						stageRefrigeradora.addActor(menu);
						stageRefrigeradora.addActor(backOption);
						stageRefrigeradora.addActor(info);
						stageRefrigeradora.addActor(music);
						stageRefrigeradora.addActor(fx);
						stageRefrigeradora.addActor(reset);
						super.loadStage();
					}

					@Override
					public void render(float delta) {
						Gdx.gl.glClearColor(0, 0, 0, 0);
						Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
						stageRefrigeradora.act();
						stageRefrigeradora.draw();
						if (manzanaAnimation.transicion)
							manzanaAnimation.moveItemTo();
						moveLogicOption();
						sprite.setRotation(rot % 360);
						batch.begin();
						sprite.draw(batch);
						stageRefrigeradora.addActor(option);
						batch.end();
						super.render(delta);
					}

					@Override
					public void dispose() {
						RefriBackgroundTex.dispose();
						RefriBackground2Tex.dispose();
						RefriAbierta1BackgroundTex.dispose();
						RefriAbierta2BackgroundTex.dispose();
						backTex.dispose();
						stageRefrigeradora.dispose();
						super.dispose();
					}
				};
				// Close-up that uses up item 4 at the hueco hotspot and unlocks the table hotspot
				// in scenePrincipal2.
				sceneFrutero = new Scene() {
					Texture fruteroTex, fruteroTex2, backTex;
					MyActor backgroundFrutero, back, huecoEvent, option;
					Stage stageFrutero;

					@Override
					public void declarate() {
						loadTextures();
						loadActors();
						loadEvents();
						super.declarate();
					}

					@Override
					public void loadTextures() {
						fruteroTex = new Texture(path + "zoomFrutero1.jpg");
						fruteroTex2 = new Texture(path + "zoomFrutero2.jpg");
						backTex = new Texture("graphics/selectLevel/back.png");
						super.loadTextures();
					}

					@Override
					public void loadActors() {
						backgroundFrutero = new MyActor(new TextureRegion(fruteroTex));
						backgroundFrutero.setBounds(w / 80, h / 7 + h / 50, w * 8 / 9 - w / 80 - w / 80,
								6 * h / 7 - h / 50 - h / 50);

						back = new MyActor(new TextureRegion(backTex));
						back.setBounds(w * 8 / 9 - w / 14, h / 7 - h / 100, w / 14, h / 9);

						option = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						option.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite = new Sprite(optionTex);
						sprite.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite.setOrigin((w / 32), (h / 20));

						huecoEvent = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						huecoEvent.setBounds(w / 3 - w / 80, h / 2 + h / 103, w / 7, h / 4);

						super.loadActors();
					}

					@Override
					public void loadEvents() {
						back.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								stageFrutero.dispose();
								scenePrincipal2.loadStage();
								game_Lvl5.setScreen(scenePrincipal2);
							}
						});
						option.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								activateRotation = false;
							}
						});
						huecoEvent.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Only with item 4 selected: item 4 and the hotspot vanish, the
								// second background appears and zoomPuzzleMesa gets its w/22 ×
								// h/22 size.
								if (arrayItems[4].isSelected) {
									game_Lvl5.manager.playSound(10);
									arrayItems[4].isSelected = false;
									huecoEvent.setSize(0, 0);
									arrayItems[4].setSize(0, 0);
									backgroundFrutero.setRegion(new TextureRegion(fruteroTex2));
									zoomPuzzleMesa.setSize(w / 22, h / 22);
								}
							}
						});
						super.loadEvents();
					}

					@Override
					public void loadStage() {
						stageFrutero = new Stage(new StretchViewport(w, h));
						Gdx.input.setInputProcessor(stageFrutero);
						stageFrutero.addActor(backgroundFrutero);
						stageFrutero.addActor(marco);
						stageFrutero.addActor(inventary);
						stageFrutero.addActor(madera);
						stageFrutero.addActor(back);
						stageFrutero.addActor(huecoEvent);
						loadItemsToInventary(stageFrutero);
						stageFrutero.addActor(backgroundOption);
						stageFrutero.addActor(rate);
						stageFrutero.addActor(menu);
						stageFrutero.addActor(backOption);
						stageFrutero.addActor(info);
						stageFrutero.addActor(music);
						stageFrutero.addActor(fx);
						stageFrutero.addActor(reset);
						super.loadStage();
					}

					@Override
					public void render(float delta) {
						Gdx.gl.glClearColor(0, 0, 0, 0);
						Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
						stageFrutero.act();
						stageFrutero.draw();
						moveLogicOption();
						sprite.setRotation(rot % 360);
						batch.begin();
						sprite.draw(batch);
						stageFrutero.addActor(option);
						batch.end();
						super.render(delta);
					}

					@Override
					public void dispose() {
						fruteroTex.dispose();
						fruteroTex2.dispose();
						backTex.dispose();
						stageFrutero.dispose();
						super.dispose();
					}
				};
				// Close-up that gives item 8, reached only after zoomPuzzleMesa has been sized by
				// the Frutero close-up.
				scenePuzzleMesa = new Scene() {
					Texture puzzleMesaTex, puzzleMesaTex2, backTex;
					MyActor backgroundPuzzleMesa, back, hornilla4Event, option;
					Stage stagePuzzleMesa;
					Animation hornilla4Animation;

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
						puzzleMesaTex = new Texture(path + "puzzleDisco4Con.jpg");
						puzzleMesaTex2 = new Texture(path + "puzzleDisco4Sin.jpg");
						backTex = new Texture("graphics/selectLevel/back.png");
						super.loadTextures();
					}

					@Override
					public void loadActors() {
						backgroundPuzzleMesa = new MyActor(new TextureRegion(puzzleMesaTex));
						backgroundPuzzleMesa.setBounds(w / 80, h / 7 + h / 50, w * 8 / 9 - w / 80 - w / 80,
								6 * h / 7 - h / 50 - h / 50);

						back = new MyActor(new TextureRegion(backTex));
						back.setBounds(w * 8 / 9 - w / 14, h / 7 - h / 100, w / 14, h / 9);

						option = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						option.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite = new Sprite(optionTex);
						sprite.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite.setOrigin((w / 32), (h / 20));

						hornilla4Event = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						hornilla4Event.setBounds(w / 3, h / 2 - h / 30, w / 4, h / 4);

						super.loadActors();
					}

					@Override
					public void loadEvents() {
						back.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								if (!hornilla4Animation.transicion) {
									stagePuzzleMesa.dispose();
									scenePrincipal2.loadStage();
									game_Lvl5.setScreen(scenePrincipal2);
								}
							}
						});
						option.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								activateRotation = false;
							}
						});
						hornilla4Event.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								game_Lvl5.manager.playSound(3);
								backgroundPuzzleMesa.setRegion(new TextureRegion(puzzleMesaTex2));
								// Item 8 starts at (w/3, h/2 - h/30), sized w/13 × h/8, matching
								// the Animation's second pair.
								arrayItems[8].setBounds(w / 3, h / 2 - h / 30, w / 13, h / 8);
								hornilla4Event.setSize(0, 0);
								hornilla4Animation.transicion = true;
							}
						});
						super.loadEvents();
					}

					@Override
					public void loadAnimations() {
						hornilla4Animation = new Animation(arrayItems[8], 8 * w / 9 + w / 40, h - h / 3 + h / 35,
								w / 3, h / 2 - h / 30);
						super.loadAnimations();
					}

					@Override
					public void loadStage() {
						stagePuzzleMesa = new Stage(new StretchViewport(w, h));
						Gdx.input.setInputProcessor(stagePuzzleMesa);
						stagePuzzleMesa.addActor(backgroundPuzzleMesa);
						stagePuzzleMesa.addActor(marco);
						stagePuzzleMesa.addActor(inventary);
						stagePuzzleMesa.addActor(madera);
						stagePuzzleMesa.addActor(back);
						stagePuzzleMesa.addActor(hornilla4Event);
						loadItemsToInventary(stagePuzzleMesa);
						stagePuzzleMesa.addActor(backgroundOption);
						stagePuzzleMesa.addActor(rate);
						stagePuzzleMesa.addActor(menu);
						stagePuzzleMesa.addActor(backOption);
						stagePuzzleMesa.addActor(info);
						stagePuzzleMesa.addActor(music);
						stagePuzzleMesa.addActor(fx);
						stagePuzzleMesa.addActor(reset);
						super.loadStage();
					}

					@Override
					public void render(float delta) {
						Gdx.gl.glClearColor(0, 0, 0, 0);
						Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
						stagePuzzleMesa.act();
						stagePuzzleMesa.draw();
						if (hornilla4Animation.transicion)
							hornilla4Animation.moveItemTo();
						moveLogicOption();
						sprite.setRotation(rot % 360);
						batch.begin();
						sprite.draw(batch);
						stagePuzzleMesa.addActor(option);
						batch.end();
						super.render(delta);
					}

					@Override
					public void dispose() {
						puzzleMesaTex.dispose();
						puzzleMesaTex2.dispose();
						backTex.dispose();
						stagePuzzleMesa.dispose();
						super.dispose();
					}
				};
				// Close-up with only a background, a back button and an option hotspot. Nothing is
				// picked up or used here.
				scenePintura = new Scene() {
					Texture pinturaTex, backTex;
					MyActor backgroundPintura, back, option;
					Stage stagePintura;

					@Override
					public void declarate() {
						loadTextures();
						loadActors();
						loadEvents();
						super.declarate();
					}

					@Override
					public void loadTextures() {
						pinturaTex = new Texture(path + "zoomPintura.jpg");
						backTex = new Texture("graphics/selectLevel/back.png");
						super.loadTextures();
					}

					@Override
					public void loadActors() {
						backgroundPintura = new MyActor(new TextureRegion(pinturaTex));
						backgroundPintura.setBounds(w / 80, h / 7 + h / 50, w * 8 / 9 - w / 80 - w / 80,
								6 * h / 7 - h / 50 - h / 50);

						back = new MyActor(new TextureRegion(backTex));
						back.setBounds(w * 8 / 9 - w / 14, h / 7 - h / 100, w / 14, h / 9);

						option = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						option.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite = new Sprite(optionTex);
						sprite.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite.setOrigin((w / 32), (h / 20));

						super.loadActors();
					}

					@Override
					public void loadEvents() {
						back.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								stagePintura.dispose();
								scenePrincipal2.loadStage();
								game_Lvl5.setScreen(scenePrincipal2);
							}
						});
						option.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								activateRotation = false;
							}
						});
						super.loadEvents();
					}

					@Override
					public void loadStage() {
						stagePintura = new Stage(new StretchViewport(w, h));
						Gdx.input.setInputProcessor(stagePintura);
						stagePintura.addActor(backgroundPintura);
						stagePintura.addActor(marco);
						stagePintura.addActor(inventary);
						stagePintura.addActor(madera);
						stagePintura.addActor(back);
						loadItemsToInventary(stagePintura);
						stagePintura.addActor(backgroundOption);
						stagePintura.addActor(rate);
						stagePintura.addActor(menu);
						stagePintura.addActor(backOption);
						stagePintura.addActor(info);
						stagePintura.addActor(music);
						stagePintura.addActor(fx);
						stagePintura.addActor(reset);
						super.loadStage();
					}

					@Override
					public void render(float delta) {
						Gdx.gl.glClearColor(0, 0, 0, 0);
						Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
						stagePintura.act();
						stagePintura.draw();
						moveLogicOption();
						sprite.setRotation(rot % 360);
						batch.begin();
						sprite.draw(batch);
						stagePintura.addActor(option);
						batch.end();
						super.render(delta);
					}

					@Override
					public void dispose() {
						pinturaTex.dispose();
						backTex.dispose();
						stagePintura.dispose();
						super.dispose();
					}
				};
				// Close-up that gives item 7, following the same pickup-and-animate pattern as the
				// other hornilla close-ups.
				sceneHornilla3 = new Scene() {
					Texture backTex, hornillaTex1, hornillaTex2;
					MyActor backgroundHornilla3, back, hornilla3Event, option;
					Stage stageHornilla3;
					Animation hornilla3Animation;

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
						hornillaTex1 = new Texture(path + "zoomHornilla3Con.jpg");
						hornillaTex2 = new Texture(path + "zoomHornilla3Sin.jpg");
						backTex = new Texture("graphics/selectLevel/back.png");
						super.loadTextures();
					}

					@Override
					public void loadActors() {
						backgroundHornilla3 = new MyActor(new TextureRegion(hornillaTex1));
						backgroundHornilla3.setBounds(w / 80, h / 7 + h / 50, w * 8 / 9 - w / 80 - w / 80,
								6 * h / 7 - h / 50 - h / 50);

						back = new MyActor(new TextureRegion(backTex));
						back.setBounds(w * 8 / 9 - w / 14, h / 7 - h / 100, w / 14, h / 9);

						option = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						option.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite = new Sprite(optionTex);
						sprite.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40, w / 16, h / 10);
						sprite.setOrigin((w / 32), (h / 20));

						hornilla3Event = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						hornilla3Event.setBounds(w / 3 - w / 15, h / 3, w / 3, h / 3);
						super.loadActors();
					}

					@Override
					public void loadEvents() {
						back.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								if (!hornilla3Animation.transicion) {
									stageHornilla3.dispose();
									scenePrincipal2.loadStage();
									game_Lvl5.setScreen(scenePrincipal2);
								}
							}
						});
						option.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								activateRotation = false;
							}
						});
						hornilla3Event.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								game_Lvl5.manager.playSound(3);
								backgroundHornilla3.setRegion(new TextureRegion(hornillaTex2));
								// Item 7 starts at (w/3 + w/30, h/3 + h/8), sized w/13 × h/8,
								// matching the Animation's second pair.
								arrayItems[7].setBounds(w / 3 + w / 30, h / 3 + h / 8, w / 13, h / 8);
								hornilla3Event.setSize(0, 0);
								hornilla3Animation.transicion = true;
							}
						});
						super.loadEvents();
					}

					@Override
					public void loadAnimations() {
						hornilla3Animation = new Animation(arrayItems[7], 8 * w / 9 + w / 34, h / 5 + h / 7,
								w / 3 + w / 30, h / 3 + h / 8);
						super.loadAnimations();
					}

					@Override
					public void loadStage() {
						stageHornilla3 = new Stage(new StretchViewport(w, h));
						Gdx.input.setInputProcessor(stageHornilla3);
						stageHornilla3.addActor(backgroundHornilla3);
						stageHornilla3.addActor(marco);
						stageHornilla3.addActor(inventary);
						stageHornilla3.addActor(madera);
						stageHornilla3.addActor(back);
						stageHornilla3.addActor(hornilla3Event);
						loadItemsToInventary(stageHornilla3);
						stageHornilla3.addActor(backgroundOption);
						stageHornilla3.addActor(rate);
						stageHornilla3.addActor(menu);
						stageHornilla3.addActor(backOption);
						stageHornilla3.addActor(info);
						stageHornilla3.addActor(music);
						stageHornilla3.addActor(fx);
						stageHornilla3.addActor(reset);
						super.loadStage();
					}

					@Override
					public void render(float delta) {
						Gdx.gl.glClearColor(0, 0, 0, 0);
						Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
						stageHornilla3.act();
						stageHornilla3.draw();
						if (hornilla3Animation.transicion)
							hornilla3Animation.moveItemTo();
						moveLogicOption();
						sprite.setRotation(rot % 360);
						batch.begin();
						sprite.draw(batch);
						stageHornilla3.addActor(option);
						batch.end();
						super.render(delta);
					}

					@Override
					public void dispose() {
						hornillaTex1.dispose();
						hornillaTex2.dispose();
						backTex.dispose();
						stageHornilla3.dispose();
						super.dispose();
					}
				};
				super.loadScenes();
			}

			@Override
			public void render(float delta) {
				Gdx.gl.glClearColor(0, 0, 0, 0);
				Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
				stageScn2_lvl5.act();
				stageScn2_lvl5.draw();
				moveLogicOption();
				sprite.setRotation(rot % 360);
				batch.begin();
				sprite.draw(batch);
				stageScn2_lvl5.addActor(option);
				batch.end();
				super.render(delta);
			}

			// Disposes the five close-ups and this view's own textures and stage. The batch is not
			// disposed here.
			@Override
			public void dispose() {
				sceneRefrigeradora.dispose();
				sceneFrutero.dispose();
				scenePuzzleMesa.dispose();
				scenePintura.dispose();
				sceneHornilla3.dispose();
				background2Tex.dispose();
				botonIzquierdaTex.dispose();
				stageScn2_lvl5.dispose();
				super.dispose();
			}
		};
	}

	/**
	 * Frees the level-wide item textures, the option-panel textures and the shared batch. Called
	 * from the menu button before leaving. It does not touch the textures each scene loaded for
	 * itself.
	 */
	public void disposeLevel() {
		optionTex.dispose();
		ayudaTex.dispose();
		inventaryTex.dispose();
		maderaTex.dispose();
		marcoTex.dispose();
		lataTex1.dispose();
		lataTex2.dispose();
		lataAbiertaTex1.dispose();
		lataAbiertaTex2.dispose();
		cuchilloTex1.dispose();
		cuchilloTex2.dispose();
		llaveTex1.dispose();
		llaveTex2.dispose();
		hornilla1Tex.dispose();
		hornilla2Tex.dispose();
		llavePuertaTex.dispose();
		llavePuerta2Tex.dispose();
		manzanaTex.dispose();
		manzana2Tex.dispose();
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
		batch.dispose();
	}
}
