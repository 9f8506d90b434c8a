/*
 * Builds one puzzle level as a set of anonymous Scene screens that share one inventory, one
 * options panel and one spinning gear sprite. The constructor loads the shared textures and actors
 * and wires their listeners, then LoadScenes creates two main rooms, each of which creates and
 * declares its own close-up scenes; only the first room gets a Stage at start. Moving between the
 * level's screens builds the target's Stage with loadStage, passes the scene to
 * game_Lvl3.setScreen and disposes the stage being left, and each loadStage adds the shared actors
 * again. Progress passes through shared fields: the billete used in the maquina view releases the
 * chocolate, the chocolate used in the cueva releases the llave, the llave opens the comoda clock
 * puzzle whose solution sets activateTeclado, and a keypad result of 6 in the clave view lets the
 * doors open to level 4. Every render calls moveLogicOption, which animates the gear and slides
 * the options panel through positionOption.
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

public class Level_3 {

	//-----------------------------Variable---------------------------
	float w;
	/**
	 * w and h are the screen size in pixels, read once in the constructor; nearly every bound in
	 * the class is a fraction of them, so with w = 1280 a width of w/16 is 80 pixels.
	 */
	float h;
	//**************************************************************************************************
	//----------------------------VARIABLE DE LA OPCION PRINCIPAL---------------------
	//**************************************************************************************************
	MyGame game_Lvl3;
	/**
	 * Prefix for this level's own images; shared images such as the back arrow, the help icon and
	 * sinNada.png are loaded by their full paths instead.
	 */
	String path = "graphics/levels/level_3/";

	/**
	 * Gear icon drawn with the shared batch on top of whichever stage is showing. Every scene's
	 * loadActors replaces it with an identical sprite, so the instance created last is the one
	 * that all render methods rotate and resize.
	 */
	Sprite sprite;
	/**
	 * True while the gear is idle and spinning; any option hotspot tap clears it, which starts the
	 * grow, slide-in and slide-out sequence in moveLogicOption, and that sequence sets it back
	 * once the panel is fully off-screen again.
	 */
	boolean activateRotation = true;
	/**
	 * Unlock flag for the door keypad. It is set only when the comoda clock puzzle is solved and
	 * nothing in this class clears it; the keypad handlers and the blocking overlay in the clave
	 * view both test it.
	 */
	boolean activateTeclado = false;
	/**
	 * Gear angle in degrees. It starts at five times the frame delta read during construction,
	 * drops by 1 on each spinning frame, and render applies rot % 360 to the sprite.
	 */
	float rot = 5 * Gdx.graphics.getDeltaTime();
	Texture optionTex;

	//----------------Variable del menu opciones-------------------------
	MyActor inventary, madera, backgroundOption, rate, menu, backOption, info, music, fx, reset, share;
	/**
	 * Each option button has a normal texture and a second variant (the names ending in 2, or the
	 * Off pair for music and fx); the listeners swap between the two.
	 */
	Texture menuTex, infoTex, fxOff, fxOn, musicTexOff, musicTexOn, backTex, rateTex, shareTex, backgroundOptionTex, infoTex2,
			rateTex2, shareTex2, menuTex2, resetTex, resetTex2;

	/**
	 * Left edge of the options panel. It equals w while the panel is hidden to the right, falls in
	 * 35-pixel steps to 0 or a little below when open, and the gear and the comoda clocks are
	 * hidden while it is below w/2.
	 */
	float positionOption ;
	/**
	 * Phase flags for moveLogicOption: activate1 stays true until the gear has finished growing,
	 * and activate2 turns true once the panel has reached the left edge, which switches the
	 * 35-pixel steps from leftward to rightward.
	 */
	boolean activate1 = true, activate2 = false;

	private String pathOption = "graphics/optionLevel/";
	//**************************FIN**********************************************************


	//**************************************************************************************************
	//**************************************GLOBAL ITEM*****************************************************
	//**************************************************************************************************
	MyActor[] arrayItems;
	/**
	 * Help button, added to every stage together with the items by loadItemsToInventary.
	 */
	MyActor ayuda;
	Texture inventaryTex, maderaTex, ayudaTex, marcoTex;

	//----------------------VARIABLE DE LOS TRES ITEMS------------------
	//billete
	Texture billeteTex1, billeteTex2;
	//chocolate1
	Texture chocolateTex1, chocolateTex2;
	//llave1
	Texture llaveTex1, llaveTex2;

	/**
	 * Frame drawn around the play area on every stage, left of the inventory column.
	 */
	MyActor marco;
	//**************************************************************************************************

	//--------------------ANIMATED TEXTURE------------------------
	SpriteBatch batch;
	/**
	 * Gear width at rest, w/16; the tap animation grows the sprite by 1 pixel per frame until it
	 * is more than 10 pixels wider than this.
	 */
	float sizeStart;
	Animation changeScreenAnimation, optionAnimation;
	//**************************************************************************************************

	//*********************************ESCENAS*********************************************
	public Scene scenePrincipal1, scenePrincipal2;


	/**
	 * Load order matters: the global and option actors must exist before LoadScenes, because every
	 * scene's loadStage adds them to its stage.
	 */
	public Level_3(MyGame game){
		game_Lvl3 = game;
		//--------------Definir el ancho y la altura de la pantalla----------------------
		w = Gdx.graphics.getWidth();
		h = Gdx.graphics.getHeight();
		// The panel starts one full screen width to the right, which is the hidden state that
		// moveLogicOption also returns it to.
		positionOption = w;

		//--------------------Cargar el arreglo de imagenes ------------------
		arrayItems = new MyActor[3];

		// Items, inventory furniture and their listeners come first; the option listeners and the
		// scenes refer to these fields.
		loadTexturesGlobal();
		loadActorsGlobal();
		loadEventsGlobal();

		loadTextureOption();
		loadActorsOption();
		loadEventsOption();

		// Creates both main rooms; their close-ups are created later, inside each room's
		// declarate.
		LoadScenes();

		//-------------Iniciar las escenas--------------------
		scenePrincipal1.declarate();
		scenePrincipal1.loadStage();
		scenePrincipal2.declarate();


		//_------------------------ANIMATED_------------------------------
		batch = new SpriteBatch();
		// Example: on a 1280-pixel-wide screen sizeStart is 80, the same width every scene gives
		// the gear sprite.
		sizeStart = w/16;

	}




	/**
	 * Option textures are loaded once per level and released in disposeLevel, not by the scenes.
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
		resetTex = new Texture(pathOption + "reset.png");
		resetTex2 = new Texture(pathOption + "Reset2.png");
	}

	/**
	 * Lays the panel out relative to positionOption, so at creation every piece sits off-screen to
	 * the right. Only here are the y values, widths and heights set; MoveToOption later changes
	 * just the x of each actor.
	 */
	private void loadActorsOption() {
		backgroundOption = new MyActor(new TextureRegion(backgroundOptionTex));
		backgroundOption.setBounds(positionOption, h/7, w, 6 * h/7);
		menu = new MyActor( new TextureRegion(menuTex));
		menu.setBounds(positionOption + w/5, h/2 + h/25, w/8, h/10);
		info = new MyActor(new TextureRegion(infoTex));
		info.setBounds(positionOption + w/5, h/2 - h/8, w/8, h/10);
		share = new MyActor(new TextureRegion(shareTex));
		share.setBounds(positionOption + w/2, h/2 + h/25, w/7, h/10);
		rate = new MyActor(new TextureRegion(rateTex));
		rate.setBounds(positionOption + w/2, h/2 - h/8, w/7, h/10);
		// music and fx start on the texture that matches the flags kept in game_Lvl3.ms, so the
		// icons agree with the current settings.
		music = new MyActor(new TextureRegion(game_Lvl3.ms.musicState ? musicTexOn : musicTexOff));
		music.setBounds(positionOption + w/4, h/5 + h/20, w/8, h/12);
		fx = new MyActor( new TextureRegion(game_Lvl3.ms.fxState ? fxOn : fxOff));
		fx.setBounds(positionOption + w/2 + w/8, h/5 + h/20, w/8, h/16);
		backOption = new MyActor( new TextureRegion(backTex));
		backOption.setBounds(positionOption + w/2 + w/4, h/5 , w/10, h/8);
		reset = new MyActor( new TextureRegion(resetTex));
		reset.setBounds(positionOption + w/2 + w/6, h/3 + h/12, w/16, h/3 + h/15);

	}

	private void loadEventsOption() {
		backOption.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// One 35-pixel step is enough to start closing: with the panel open at or below 0
				// and activate2 set, moveLogicOption now finds positionOption above 0 and keeps
				// adding 35 each frame until it reaches w.
				positionOption += 35;
				super.clicked(event, x, y);
			}
		});

		// The pressed image is shown on touchDown and restored on touchUp; the action runs in
		// touchUp rather than in clicked, so it only requires the press to have started on the
		// button.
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
				// The level-wide textures and the batch are released before the switch, so this
				// level must not draw again after this point.
				disposeLevel();
				// The target's stage is built before it becomes the screen, the same order the
				// scenes of this level use.
				game_Lvl3.ms.loadStage();
				game_Lvl3.setScreen(game_Lvl3.ms);
				super.touchUp(event, x, y, pointer, button);
			}
		});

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
				// Same press-and-release pattern as menu; the work is delegated to
				// game_Lvl3.infoGame.
				game_Lvl3.infoGame();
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
				// Same press-and-release pattern; the work is delegated to game_Lvl3.rateus.
				game_Lvl3.rateus();
				super.touchUp(event, x, y, pointer, button);
			}
		});

		music.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Toggles the shared musicState and lowers or raises the music through
				// game_Lvl3.manager, swapping the icon to match the new state.
				if (game_Lvl3.ms.musicState) {
					music.setRegion(new TextureRegion(musicTexOff));
					game_Lvl3.ms.musicState = false;
					game_Lvl3.manager.lowMusic();
				}else {
					music.setRegion(new TextureRegion(musicTexOn));
					game_Lvl3.ms.musicState = true;
					game_Lvl3.manager.highMusic();
				}
				super.clicked(event, x, y);
			}
		});

		fx.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Turning effects off disposes the loaded sounds and turning them on loads them
				// again, with the icon and fxState kept in step.
				if (game_Lvl3.ms.fxState) {
					fx.setRegion(new TextureRegion(fxOff));
					game_Lvl3.ms.fxState = false;
					game_Lvl3.manager.disposeSound();
				}else {
					fx.setRegion(new TextureRegion(fxOn));
					game_Lvl3.ms.fxState = true;
					game_Lvl3.manager.loadSound();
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
			public void touchUp(InputEvent event, float x, float y, int pointer,
								int button) {
				// The unpressed image is restored before game_Lvl3.resetGame(1) is called.
				reset.setRegion(new TextureRegion(resetTex));
				game_Lvl3.resetGame(1);
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}
	/**
	 * Changes only x, so each piece keeps the y, width and height from loadActorsOption; the x
	 * offsets here, not those in loadActorsOption, decide where the buttons sit once the panel
	 * moves.
	 */
	private void MoveToOption() {
		backgroundOption.setX(positionOption);
		menu.setX(positionOption + w/7 + w/30);
		info.setX(positionOption + w/7 + w/30);
		share.setX(positionOption + w/2 );
		rate.setX(positionOption + w/2 );
		music.setX(positionOption + w/4);
		fx.setX(positionOption + w/2 + w/15 );
		backOption.setX(positionOption + w/2 + w/3 - w/30 );
		reset.setX(positionOption + w/2 + w/3 - w/60 );
	}

	/**
	 * Per-frame state machine for the gear and the options panel, called from every scene's
	 * render. While activateRotation is true it only turns the gear; otherwise it grows the gear,
	 * slides the panel in 35 pixels per frame, waits while it is open, slides it out once
	 * backOption has nudged it above 0, and finally resets the flags.
	 */
	private void moveLogicOption() {
		if (activateRotation) {
			// Decreasing the angle turns the gear one degree per frame, so its speed follows the
			// frame rate.
			rot -= 1f;
		}else {
			//**************************************************************************************************
			//--------------------------------REDUCIR El TAMAÑO---------------------
			//**************************************************************************************************
			if (sprite.getWidth() <= sizeStart + 10 && activate1) {
				// Growth phase: with w = 1280, sizeStart is 80, so the width goes 80, 81 … 91 over
				// 11 frames; on the first frame that finds it above 90 the else branch takes over.
				sprite.setSize(sprite.getWidth() + 1, sprite.getHeight() + 1);
			}else {
				// Runs once per sequence: it shrinks the sprite, takes the first 35-pixel step and
				// clears activate1, so the slide-in block below can step again in the same frame.
				if (activate1) {
					sprite.setSize(sprite.getWidth() - 10, sprite.getHeight() - 10);
					positionOption -= 35;
					activate1 = false;
				}
				//**************************************************************************************************


				//**************************************************************************************************
				//--------------------------ACtivar las opciones del menu-----------------------------------
				//**************************************************************************************************
				if (positionOption < w && positionOption > 0 && activate1 == false && activate2 == false) {
					// Slide-in: with w = 1280 the panel goes 1245, 1210 … 20 and then -15; the
					// next frame finds positionOption at or below 0 and sets activate2, which
					// stops the inward steps and leaves the panel open.
					positionOption -= 35;
					MoveToOption();
				}else if (positionOption <= 0) {
					activate2 = true;
				}
				// -------------------Cuando el sprite se superpone al menu desaparezaca----------------
				if (positionOption < w/2 ) {
					// The gear is drawn by the batch above the stage, so it is hidden once the
					// panel covers the left half; otherwise it is set back to its resting w/16 by
					// h/10 on every frame.
					sprite.setSize(0, 0);
				}else {
					sprite.setSize(w/16, h/10);
				}
				// Slide-out: runs only after backOption has added 35, for example -15 to 20, then
				// 55, 90 … until positionOption reaches w.
				if (positionOption > 0 && positionOption < w && activate2 == true) {
					positionOption += 35;
					MoveToOption();
				}else if (positionOption >= w) {
					// With the panel fully hidden the flags return to their idle values, so the
					// next option tap starts a new sequence from the growth phase.
					activate1 = true;
					activate2 = false;
					activateRotation = true;
				}
				//**************************************************************************************************
			}
		}
	}

	//******************************************************************************************
	//--------------------------------EVENTOS Y ACTORES GLOBALES-----------------------------
	//******************************************************************************************
	public void loadTexturesGlobal(){
		// Each of the three items has a normal texture (1) and a highlighted one (2) shown while
		// it is selected; both stay loaded because the item listeners and DeselectedItems switch
		// between them.
		optionTex = new Texture(path + "option.png");
		inventaryTex = new Texture(path + "inventary.jpg");
		ayudaTex = new Texture( "graphics/levels/ayuda.png");
		maderaTex = new Texture(path + "madera.jpg");
		marcoTex = new Texture( "graphics//levels/marco.png");
		//*********************************************************************************************
		//******************************ITEMS***************************************************************
		//Chocolate
		chocolateTex1 = new Texture(path + "chocolate.png");
		chocolateTex2 = new Texture(path + "chocolate2.png");
		//llave
		llaveTex1 = new Texture(path + "llave.png");
		llaveTex2 = new Texture(path + "llave2.png");
		//billete
		billeteTex1 = new Texture(path + "billete.png");
		billeteTex2 = new Texture(path + "billete2.png");
		//*****************************************************************************************
	}
	/**
	 * Fixed furniture: the inventory column takes the right ninth of the screen above the wooden
	 * strip, the strip runs along the bottom with height h/7 - h/100 (about 95.7 pixels when h =
	 * 720), and marco fills the rest to the left of the column.
	 */
	public void loadActorsGlobal(){
		inventary = new MyActor(new TextureRegion(inventaryTex));
		inventary.setBounds(w * 8/9, h/7 - h/100, w/9, 6*h/7 + h/100);
		madera = new MyActor(new TextureRegion(maderaTex));
		madera.setBounds(0,0,w ,h/7 - h/100);
		ayuda = new MyActor(new TextureRegion(ayudaTex));
		ayuda.setBounds(w/40, h - h/6 + h/25, w/16, h/10);
		marco = new MyActor(new TextureRegion(marcoTex));
		marco.setBounds(0, h/7 - h/100, 8 * w/9, h - (h/7) + h/100);
		//-------------------------PASAR LOS OBJETOS AL ARREGLO---------------------------
		arrayItems[0] = new MyActor(new TextureRegion(billeteTex1));
		// The index is the item identity used everywhere: 0 billete, 1 chocolate, 2 llave. Only
		// positions are set here; the scenes later give an item bounds where it is found and size
		// 0 when it is used up or must not show.
		arrayItems[0].setPosition(w * 8/9 + w/50, h - (h/7) + h/90);
		arrayItems[1] = new MyActor(new TextureRegion(chocolateTex1));
		arrayItems[1].setPosition(w * 8/9 + w/50, h - (h/4) - h/20);
		arrayItems[2] = new MyActor(new TextureRegion(llaveTex1));
		arrayItems[2].setPosition(w * 8/9 + w/50, h/2 + h/35);
		//***********************************************************************
	}

	/**
	 * Called by every loadStage with a fresh Stage. A scene2d actor has one parent, so adding the
	 * shared item actors here moves them off the stage being left and the same three actors, with
	 * their selection state, follow the player between scenes.
	 */
	public void loadItemsToInventary(Stage stage){
		for (int i = 0; i < arrayItems.length; i++) {
			stage.addActor(arrayItems[i]);
		}
		stage.addActor(ayuda);
	}

	/**
	 * Clears the flag and restores the normal texture on all three items; only the item listeners
	 * set isSelected to true and they call this first, so at most one item is selected at a time.
	 */
	void DeselectedItems(){
		arrayItems[0].isSelected = false;
		arrayItems[0].setRegion(new TextureRegion(billeteTex1));
		arrayItems[1].setRegion(new TextureRegion(chocolateTex1));
		arrayItems[1].isSelected = false;
		arrayItems[2] .setRegion(new TextureRegion(llaveTex1));
		arrayItems[2].isSelected = false;

	}

	public void loadEventsGlobal(){
		//billete
		arrayItems[0].addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Tapping a selected item unselects it; tapping an unselected one first clears the
				// other two, then highlights this one. Scene hotspots test isSelected to decide
				// whether an item is being used on them.
				if (arrayItems[0].isSelected) {
					arrayItems[0].isSelected = false;
					arrayItems[0].setRegion(new TextureRegion(billeteTex1));
				}else {
					DeselectedItems();
					arrayItems[0].isSelected = true;
					arrayItems[0].setRegion(new TextureRegion(billeteTex2));
				}

			}
		});

		//chocolate
		arrayItems[1].addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (arrayItems[1].isSelected) {
					arrayItems[1].isSelected = false;
					arrayItems[1].setRegion(new TextureRegion(chocolateTex1));
				}else {
					DeselectedItems();
					arrayItems[1].isSelected = true;
					arrayItems[1].setRegion(new TextureRegion(chocolateTex2));
				}
			}
		});



		//llave
		arrayItems[2].addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (arrayItems[2].isSelected) {
					arrayItems[2].isSelected = false;
					arrayItems[2].setRegion(new TextureRegion(llaveTex1));
				}else {
					DeselectedItems();
					arrayItems[2].isSelected = true;
					arrayItems[2].setRegion(new TextureRegion(llaveTex2));
				}
			}
		});
		ayuda.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The help tap only calls game_Lvl3.watchVideo with 3 and lets ClickListener
				// finish its own handling.
				game_Lvl3.watchVideo(3);
				super.clicked(event, x, y);
			}
		});

	}
	//*****************************FIN***********************************************************



	//______________________________________________________________
	//-------------------ESCENAS RELACIONADAS----------------------------
	//------------------------------------------------------------
	public void LoadScenes(){

		//**********************************************
		//------------Escena principal 1----------------
		//**********************************************
		scenePrincipal1 = new Scene() {
			// The main room's own screen size, read in declarate; the close-up scenes nested
			// inside this class read these fields rather than the outer ones.
			float w, h;
			Texture background1Tex, background1SinTex, botonDerechaTex, puertaIzqTex, puertaDerTex;
			MyActor scnPrincipal1, ChangeScreenDer, puertaIzq, puertaDer, abrigo, cueva, clave, maquina, option,
					salidaEvent;
			Scene scnCueva, scnMaquina, scnClave, scnPerchera;
			Stage stageScn1_lvl3;
			// gameComplete records a correct keypad result; leaving the keypad scene turns it into
			// puertaAni, which runs the door-opening animation in render until that animation
			// clears it.
			boolean gameComplete = false, puertaAni = false;
			// Hotspots created by the cueva and maquina close-ups but declared here, so the main
			// room's cueva and maquina handlers can resize them before entering those views.
			MyActor llaveEvent, chocolateEvent;
			// Progress counters for the chocolate and llave: 0 not yet uncovered, 1 revealed in
			// its close-up but not yet tapped, 2 tapped and sent towards the inventory.
			int chocolateIsSelected = 0, llaveIsSelected = 0;

			@Override
			public void declarate() {
				// --------------Definir el ancho y la altura de la pantalla----------------------
				w = Gdx.graphics.getWidth();
				h = Gdx.graphics.getHeight();

				// The close-ups are created by loadScenes before the events are wired and declared
				// after them; the handlers here use scnCueva, scnMaquina and the rest only when
				// tapped.
				loadTextures();
				loadActors();
				loadScenes();
				loadEvents();


				scnClave.declarate();
				scnCueva.declarate();
				scnMaquina.declarate();
				scnPerchera.declarate();
				super.declarate();
			}

			@Override
			public void loadTextures() {
				background1Tex = new Texture(path + "scenePrincipal1.jpg");
				// The alternate main background is not shown here; the maquina close-up swaps
				// scnPrincipal1 to it when its chocolate hotspot is tapped.
				background1SinTex = new Texture(path + "scenePrincipal1Sin.jpg");
				puertaIzqTex = new Texture(path + "puerta1.png");
				puertaDerTex = new Texture(path + "puerta2.png");
				botonDerechaTex = new Texture(path + "botonDerecha.png");

				super.loadTextures();
			}

			@Override
			public void loadActors() {

				scnPrincipal1 = new MyActor(new TextureRegion(background1Tex));
				// Play-area bounds used by every room and close-up background: inset w/80 on each
				// side and h/50 top and bottom inside the frame. With 1280 by 720 that is x = 16,
				// y ≈ 117.3 and width ≈ 1105.8.
				scnPrincipal1.setBounds(w/80, h/7 + h/50, 8*w/9 - w/80 - w/80, 6*h/7 - h/50 - h/50);
				ChangeScreenDer = new MyActor(new TextureRegion(botonDerechaTex));
				// Screen-change arrows and back buttons all occupy this same corner just above the
				// wooden strip, left of the inventory column.
				ChangeScreenDer.setBounds(w * 8/9 - w/14, h/7 - h/100, w/14, h/9);
				//puerta
				puertaIzq = new MyActor(new TextureRegion(puertaIzqTex));
				puertaIzq.setBounds(w/3 + w/60, h/3 + h/40, w/10 + w/180, h/2 + h/8 - h/45);
				puertaDer = new MyActor(new TextureRegion(puertaDerTex));
				// The right half starts exactly at the left half's right edge with the same size,
				// which the door animation in render relies on to open the pair symmetrically.
				puertaDer.setBounds(puertaIzq.getX() + puertaIzq.getWidth() , puertaIzq.getY(), puertaIzq.getWidth(), puertaIzq.getHeight());
				puertaDer.setOrigin(puertaDer.getX() + puertaDer.getWidth(), 0);

				// option, abrigo, cueva, clave, maquina and salidaEvent all use the sinNada image
				// and get a click listener in loadEvents; their bounds mark the tappable parts of
				// the background.
				option = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
				option.setBounds(w * 8/9 - w/15, h - h/8 + h/40, w/16, h/10);
				sprite = new Sprite(optionTex);
				sprite.setBounds(w * 8/9 - w/15, h - h/8 + h/40, w/16, h/10);
				// The origin is half of the w/16 by h/10 size, so setRotation turns the gear about
				// its centre.
				sprite.setOrigin(w/32, h/20);



				abrigo = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
				abrigo.setBounds(w/15, h/2 - h/25, w/6, h/5);

				cueva = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
				cueva.setBounds(w/5 + w/20, h/4, w/7, h/5);

				clave = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
				clave.setBounds(w/2 + w/25, h/2 + h/15, w/11, h/6);

				maquina = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
				maquina.setBounds(w/2 + w/6, h/4 + h/30, w/7, h/2);

				salidaEvent = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
				// The exit hotspot gets only a position here; render gives it a size of w/9 by h/2
				// once the doors have finished opening.
				salidaEvent.setPosition(w/3 + w/17, h/3 + h/30);

				super.loadActors();
			}

			@Override
			public void loadEvents() {
				option.addListener(new ClickListener(){
					@Override
					public void clicked(InputEvent event, float x, float y) {
						// Clearing activateRotation is all the tap does; moveLogicOption acts on
						// it during the next frame.
						activateRotation = false;
					}

				});

				ChangeScreenDer.addListener(new ClickListener(){
					@Override
					public void clicked(InputEvent event, float x, float y) {
						// The target's stage is built and made the input processor before this
						// stage is disposed, and the shared actors move to the new stage during
						// that build.
						scenePrincipal2.loadStage();
						game_Lvl3.setScreen(scenePrincipal2);
						stageScn1_lvl3.dispose();
					}
				});

				abrigo.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						scnPerchera.loadStage();
						game_Lvl3.setScreen(scnPerchera);
						stageScn1_lvl3.dispose();
					}
				});

				cueva.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						if (llaveIsSelected == 1) {
							// The key hotspot is only resized while the counter is 1, the state
							// in which it had been hidden on leaving the cave. The key item stays
							// hidden until the hotspot is tapped.
							llaveEvent.setSize(w/4 + w/10, h/5);
						}
						// Every close-up entry follows the same three steps: build the target
						// stage, show it, then dispose this room's stage.
						scnCueva.loadStage();
						game_Lvl3.setScreen(scnCueva);
						stageScn1_lvl3.dispose();
					}
				});

				maquina.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						// In state 1 the chocolate item lies visible inside the maquina view.
						// arrayItems[1] sits on every stage, so leaving that view shrinks it to 0,
						// and entering restores both the item and its hotspot here.
						if (chocolateIsSelected == 1) {
							chocolateEvent.setSize(w/14, h/9);
							arrayItems[1].setSize(w/14, h/9);
						}
						scnMaquina.loadStage();
						game_Lvl3.setScreen(scnMaquina);
						stageScn1_lvl3.dispose();
					}
				});

				clave.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						scnClave.loadStage();
						game_Lvl3.setScreen(scnClave);
						stageScn1_lvl3.dispose();
					}
				});
				//------Puerta de SALIDA---------------
				salidaEvent.addListener(new ClickListener(){
					@Override
					public void clicked(InputEvent event, float x, float y) {
						// nextlevel is called only when the player's stored level is 3;
						// loadLevel(4) runs in either case.
						if (3 == game_Lvl3.player.getLevel()) {
							game_Lvl3.player.nextlevel();
						}
						game_Lvl3.loadLevel(4);
						super.clicked(event, x, y);
					}
				});

				super.loadEvents();
			}

			@Override
			public void loadScenes() {
				//***************************************************
				//----------------ESCENA PERCHERA----------------------
				//***************************************************
				scnPerchera = new Scene() {
					// The shared back texture here and in the other close-ups is loaded by each
					// scene separately and released in that scene's dispose.
					Texture background1, background2, backTex, background3;
					MyActor backgroundPerchera, back, billeteEvent, option;
					Stage stagePerchera;
					Animation billeteAnimation;
					// Tap counter for billeteEvent: the first tap changes the background and plays
					// sound 10, the second reveals the billete item and starts its animation, and
					// later taps do nothing.
					int billeteIsSelected = 0;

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
						background1 = new Texture(path + "zoomAbrigo.jpg");
						background2 = new Texture(path + "zoomAbrigo2.jpg");
						background3 = new Texture(path + "zoomAbrigo3.jpg");
						backTex = new Texture("graphics/selectLevel/back.png");
						super.loadTextures();
					}

					@Override
					public void loadActors() {

						backgroundPerchera = new MyActor(new TextureRegion(background1));
						backgroundPerchera.setBounds(w/80, h/7 + h/50, 8*w/9 - w/80 - w/80, 6*h/7 - h/50 - h/50);

						back = new MyActor(new TextureRegion(backTex));
						back.setBounds(w * 8/9 - w/14, h/7 - h/100, w/14, h/9);

						option = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						option.setBounds(w * 8/9 - w/15, h - h/8 + h/40, w/16, h/10);
						// Overwrites the shared gear sprite with an identical one; see the sprite
						// field.
						sprite = new Sprite(optionTex);
						sprite.setBounds(w * 8/9 - w/15, h - h/8 + h/40, w/16, h/10);
						sprite.setOrigin(w/32, h/20);

						//events
						billeteEvent = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						billeteEvent.setBounds(w/3 - w/20, h/4, w/4 + w/8, h/3 + h/6);

						super.loadActors();
					}

					@Override
					public void loadEvents() {
						back.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Back is ignored while billeteAnimation.transicion is set, so the
								// stage is not disposed while the item is being moved.
								if (!billeteAnimation.transicion) {
									stagePerchera.dispose();
									scenePrincipal1.loadStage();
									game_Lvl3.setScreen(scenePrincipal1);
								}
							}
						});

						option.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								activateRotation = false;
							}
						});

						billeteEvent.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								if (billeteIsSelected == 0) {
									backgroundPerchera.setRegion(new TextureRegion(background2));
									game_Lvl3.manager.playSound(10);
									billeteIsSelected++;
								}else if (billeteIsSelected == 1) {
									backgroundPerchera.setRegion(new TextureRegion(background3));
									// The billete item is placed at the same point given as the
									// animation's last two coordinates, so its movement starts
									// where the player sees it appear.
									arrayItems[0].setBounds(w/3 + w/30, h/3 + h/35, w/14, h/9);
									billeteIsSelected++;
									billeteAnimation.transicion = true;
									game_Lvl3.manager.playSound(3);
								}
							}
						});

						super.loadEvents();
					}


					@Override
					public void loadAnimations() {
						// The first pair, (8w/9 + w/30, h - h/7 + h/40), lies in the inventory
						// column, and the second equals the spot set on the billete item in the
						// billeteEvent handler.
						billeteAnimation = new Animation(arrayItems[0], 8*w/9 + w/30, h - h/7 + h/40, w/3 + w/30, h/3 + h/35);
					}

					@Override
					public void loadStage() {
						// A new Stage with a screen-sized StretchViewport is built on every visit
						// and made the input processor. Actors are drawn and hit-tested in the
						// order added, so the options panel pieces come last and cover everything
						// else.
						stagePerchera = new Stage(new StretchViewport(w, h));
						Gdx.input.setInputProcessor(stagePerchera);
						stagePerchera.addActor(backgroundPerchera);
						stagePerchera.addActor(marco);
						stagePerchera.addActor(inventary);
						stagePerchera.addActor(madera);
						stagePerchera.addActor(back);
						loadItemsToInventary(stagePerchera);
						stagePerchera.addActor(billeteEvent);
						stagePerchera.addActor(backgroundOption);
						stagePerchera.addActor(rate);
						stagePerchera.addActor(menu);
						stagePerchera.addActor(backOption);
						stagePerchera.addActor(info);
						stagePerchera.addActor(music);
						stagePerchera.addActor(fx);
						stagePerchera.addActor(reset);

						super.loadStage();
					}

					@Override
					public void render(float delta) {
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						//animaciones
						if (billeteAnimation.transicion) {
							// moveItemTo advances the item once per frame while transicion is set,
							// before the stage acts and draws.
							billeteAnimation.moveItemTo();
						}
						stagePerchera.act();
						stagePerchera.draw();

						//**************************************************************************************************
						//-----------------------------EVENTOS Y ANIMACION DEL MENU OPCIONES-----------------------------
						//**************************************************************************************************
						moveLogicOption();
						// Same tail as every scene's render: the gear is drawn after stage.draw
						// with the shared batch, so it sits above every stage actor, and the
						// option hotspot is attached here rather than in loadStage.
						sprite.setRotation(rot % 360);
						batch.begin();
						sprite.draw(batch);
						stagePerchera.addActor(option);
						batch.end();
						//**************************************************************************************************

						super.render(delta);
					}

					@Override
					public void dispose() {
						background1.dispose();
						backTex.dispose();
						stagePerchera.dispose();
						super.dispose();
					}
				};
				//********************************************************
				//------------------------FIN DE LA PERCHERA-----------------------------
				//********************************************************


				//********************************************************
				//---------------ESCENA LA CUEVA----------------------------
				//********************************************************
				scnCueva = new Scene() {

					Texture backgroundCuv, backTex, backgroundCuv2, backgroundCuv3;
					MyActor backgroundCueva, back, comidaEvent, option;
					Stage stageCueva;
					// Moves the llave item after its hotspot is tapped; created in loadAnimations
					// once arrayItems exists.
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
						backgroundCuv = new Texture(path + "zoomCueva.jpg");
						backgroundCuv2 = new Texture(path + "zoomCueva2.jpg");
						backgroundCuv3 = new Texture(path + "zoomCueva3.jpg");
						backTex = new Texture("graphics/selectLevel/back.png");
						super.loadTextures();
					}

					@Override
					public void loadActors() {
						backgroundCueva = new MyActor(new TextureRegion(backgroundCuv));
						backgroundCueva.setBounds(w/80, h/7 + h/50, 8*w/9 - w/80 - w/80, 6*h/7 - h/50 - h/50);

						back = new MyActor(new TextureRegion(backTex));
						back.setBounds(w * 8/9 - w/14, h/7 - h/100, w/14, h/9);

						option = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						option.setBounds(w * 8/9 - w/15, h - h/8 + h/40, w/16, h/10);
						sprite = new Sprite(optionTex);
						sprite.setBounds(w * 8/9 - w/15, h - h/8 + h/40, w/16, h/10);
						sprite.setOrigin(w/32, h/20);
						//events




						comidaEvent = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						comidaEvent.setBounds(w/2 - w/4, h/5, w/4, h/3);
						//llave
						llaveEvent = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						// llaveEvent gets only a position; comidaEvent's handler gives it a size
						// of w/4 + w/10 by h/5 when the llave is revealed.
						llaveEvent.setPosition(w/6, h/6);

						super.loadActors();
					}

					@Override
					public void loadEvents() {
						back.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// As in the other close-ups, back does nothing while the item
								// animation is running.
								if (!llaveAnimation.transicion) {
									// Leaving in state 1 shrinks the llave hotspot and item; the
									// main room's cueva handler restores the hotspot on the next
									// visit.
									if (llaveIsSelected == 1) {
										llaveEvent.setSize(0, 0);
										arrayItems[2].setSize(0, 0);
									}
									scenePrincipal1.loadStage();
									game_Lvl3.setScreen(scenePrincipal1);
									stageCueva.dispose();
								}
							}
						});

						option.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								activateRotation = false;
							}
						});

						comidaEvent.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Uses the chocolate: it is unselected and shrunk to 0, the comida
								// hotspot is removed, and the llave hotspot appears while the
								// llave item stays at zero bounds until that hotspot is tapped.
								if (arrayItems[1].isSelected) {

									comidaEvent.setSize(0, 0);
									arrayItems[1].isSelected = false;
									arrayItems[1].setSize(0, 0);
									llaveEvent.setSize(w/4 + w/10, h/5);
									arrayItems[2].setBounds(0, 0, 0, 0);
									llaveIsSelected = 1;
									backgroundCueva.setRegion(new TextureRegion(backgroundCuv2));

								}
							}
						});

						// The handler has no state test: it can only fire while llaveEvent has a
						// size, because an actor with zero width and height is never hit. It then
						// places the llave item at the animation's start point and starts the
						// animation.
						llaveEvent.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								game_Lvl3.manager.playSound(3);
								llaveEvent.setSize(0, 0);
								llaveIsSelected = 2;
								backgroundCueva.setRegion(new TextureRegion(backgroundCuv3));
								llaveAnimation.transicion = true;
								arrayItems[2].setBounds(w/4, h/6 + h/25, w/14, h/9);

							}
						});

						super.loadEvents();
					}

					@Override
					public void loadAnimations() {
						// The first pair uses the same y, h/2 + h/35, as the llave's inventory
						// slot in loadActorsGlobal, and the second pair equals the point set in
						// the llaveEvent handler.
						llaveAnimation = new Animation(arrayItems[2], 8*w/9 + w/31, h/2 + h/35, w/4, h/6 + h/25);
						super.loadAnimations();
					}

					@Override
					public void loadStage() {
						// Same stage-building pattern as the perchera view; comidaEvent is added
						// before the items and llaveEvent after them, so the llave hotspot is
						// above the items for taps.
						stageCueva = new Stage(new StretchViewport(w, h));
						Gdx.input.setInputProcessor(stageCueva);
						stageCueva.addActor(backgroundCueva);
						stageCueva.addActor(marco);
						stageCueva.addActor(inventary);
						stageCueva.addActor(madera);
						stageCueva.addActor(back);
						stageCueva.addActor(comidaEvent);
						loadItemsToInventary(stageCueva);
						stageCueva.addActor(llaveEvent);
						stageCueva.addActor(backgroundOption);
						stageCueva.addActor(rate);
						stageCueva.addActor(menu);
						stageCueva.addActor(backOption);
						stageCueva.addActor(info);
						stageCueva.addActor(music);
						stageCueva.addActor(fx);
						stageCueva.addActor(reset);

						super.loadStage();
					}

					@Override
					public void render(float delta) {
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						//animaciones
						if (llaveAnimation.transicion) {
							llaveAnimation.moveItemTo();
						}
						stageCueva.act();
						stageCueva.draw();

						//**************************************************************************************************
						//-----------------------------EVENTOS Y ANIMACION DEL MENU OPCIONES-----------------------------
						//**************************************************************************************************
						moveLogicOption();
						sprite.setRotation(rot % 360);
						batch.begin();
						sprite.draw(batch);
						stageCueva.addActor(option);
						batch.end();
						//**************************************************************************************************

						super.render(delta);
					}

					@Override
					public void dispose() {
						backgroundCuv.dispose();
						backTex.dispose();
						stageCueva.dispose();
						super.dispose();
					}
				};
				//-----------------------FIN DE LA CUEVA-----------------------------------



				//********************************************************
				//---------------ESCENA MAQUINA------------------------
				//********************************************************
				scnMaquina = new Scene() {

					Texture backgroundMaquina, backTex, backgroundMaquina2, backgroundMaquina3;
					MyActor MaquinaBackground, back, depositoEvent, option;
					Stage stageMaquina;
					Animation chocolateAnimation;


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
						backgroundMaquina = new Texture(path + "zoomMaquina.jpg");
						backgroundMaquina3 = new Texture(path + "zoomMaquina3.jpg");
						backgroundMaquina2 = new Texture(path + "zoomMaquina2.jpg");
						backTex = new Texture("graphics/selectLevel/back.png");
						super.loadTextures();
					}

					@Override
					public void loadActors() {
						MaquinaBackground = new MyActor(new TextureRegion(backgroundMaquina));
						MaquinaBackground.setBounds(w/80, h/7 + h/50, 8*w/9 - w/80 - w/80, 6*h/7 - h/50 - h/50);
						back = new MyActor(new TextureRegion(backTex));
						back.setBounds(w * 8/9 - w/14, h/7 - h/100, w/14, h/9);

						option = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						option.setBounds(w * 8/9 - w/15, h - h/8 + h/40, w/16, h/10);
						sprite = new Sprite(optionTex);
						sprite.setBounds(w * 8/9 - w/15, h - h/8 + h/40, w/16, h/10);
						sprite.setOrigin(w/32, h/20);

						depositoEvent = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						depositoEvent.setBounds(w/6, h/3, w/6, h/3);
						//Chocolate
						chocolateEvent = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						// Only positioned here; the depositoEvent handler gives it its w/5 by h/4
						// size.
						chocolateEvent.setPosition(w/3 + w/10, h/5);
						super.loadActors();
					}

					@Override
					public void loadEvents() {
						back.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Back is ignored while chocolateAnimation.transicion is set.
								if (!chocolateAnimation.transicion) {
									if (chocolateIsSelected == 1) {
										chocolateEvent.setSize(0, 0);
										arrayItems[1].setSize(0, 0);
									}
									scenePrincipal1.loadStage();
									game_Lvl3.setScreen(scenePrincipal1);
									stageMaquina.dispose();
								}
							}
						});

						option.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								activateRotation = false;
							}
						});

						depositoEvent.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Uses the billete: it is spent (unselected and size 0), the
								// deposito hotspot is removed, the chocolate item is placed inside
								// the machine view, its hotspot is enlarged to w/5 by h/4 and
								// chocolateIsSelected becomes 1.
								if (arrayItems[0].isSelected) {
									game_Lvl3.manager.playSound(11);
									arrayItems[0].setSize(0, 0);
									depositoEvent.setSize(0, 0);
									arrayItems[1].setBounds(w/2 - w/30, h/5 + h/12 , w/14, h/9);
									chocolateIsSelected = 1;
									arrayItems[0].isSelected = false;

									chocolateEvent.setSize(w/5, h/4);
									MaquinaBackground.setRegion(new TextureRegion(backgroundMaquina2));

								}
							}
						});

						chocolateEvent.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								game_Lvl3.manager.playSound(3);
								chocolateEvent.setSize(0, 0);
								chocolateIsSelected = 2;
								chocolateAnimation.transicion = true;
								MaquinaBackground.setRegion(new TextureRegion(backgroundMaquina3));
								// Besides this view, the tap also swaps the main room background
								// to background1SinTex, a field of scenePrincipal1 reached through
								// the enclosing scene.
								scnPrincipal1.setRegion(new TextureRegion(background1SinTex));
							}
						});

						super.loadEvents();
					}

					@Override
					public void loadAnimations() {
						// The second pair, (w/2, h/5), is where the animation is built to start;
						// the first lies in the inventory column.
						chocolateAnimation = new Animation(arrayItems[1], 8*w/9 + w/45, h - h/4 - h/6, w/2, h/5);
						super.loadAnimations();
					}

					@Override
					public void loadStage() {
						stageMaquina = new Stage(new StretchViewport(w, h));
						Gdx.input.setInputProcessor(stageMaquina);
						stageMaquina.addActor(MaquinaBackground);
						stageMaquina.addActor(marco);
						stageMaquina.addActor(inventary);
						stageMaquina.addActor(madera);
						stageMaquina.addActor(back);
						// This view also adds option during loadStage, so its gear hotspot is
						// tappable before the first render.
						stageMaquina.addActor(option);
						stageMaquina.addActor(depositoEvent);
						loadItemsToInventary(stageMaquina);
						stageMaquina.addActor(chocolateEvent);
						stageMaquina.addActor(backgroundOption);
						stageMaquina.addActor(rate);
						stageMaquina.addActor(menu);
						stageMaquina.addActor(backOption);
						stageMaquina.addActor(info);
						stageMaquina.addActor(music);
						stageMaquina.addActor(fx);
						stageMaquina.addActor(reset);

						super.loadStage();
					}

					@Override
					public void render(float delta) {
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						//animaciones
						if (chocolateAnimation.transicion) {
							chocolateAnimation.moveItemTo();
						}
						stageMaquina.act();
						stageMaquina.draw();

						//**************************************************************************************************
						//-----------------------------EVENTOS Y ANIMACION DEL MENU OPCIONES-----------------------------
						//**************************************************************************************************
						moveLogicOption();
						sprite.setRotation(rot % 360);
						batch.begin();
						sprite.draw(batch);
						stageMaquina.addActor(option);
						batch.end();
						//**************************************************************************************************
						super.render(delta);
					}

					@Override
					public void dispose() {
						backgroundMaquina.dispose();
						backTex.dispose();
						batch.dispose();
						stageMaquina.dispose();
						super.dispose();
					}
				};
				//-----------------------FIN DE LA MAQUINA-----------------------------------


				//----------------------ESCENA PUERTA------------------------------
				//********************************************************
				scnClave = new Scene() {
					// The keypad view keeps its own screen size, read in its declarate.
					float w, h;
					// posPantalla is the next slot to fill (1 to 4, 5 once all are full) and
					// ecuacion is the running result: slot 1 sets it, slot 2 multiplies, slot 3
					// adds and slot 4 subtracts.
					int posPantalla, ecuacion = 0;
					Texture backgroundPuerta, bMasTex, bMenosTex, bPorTex, backTex, doneTex, errorTex, sinNadaTex;
					MyActor puertaBackground, back, bMas, bMenos, bPor, bEnter, bDelete, result, pantallaBloqueada, option;
					Stage stagePuerta;
					// Six number buttons with images 1.png to 6.png; each listener passes a fixed
					// value to ColocarNum.
					MyActor[] arrayTeclado = new MyActor[6];
					// The four display slots, each showing the image of the button pressed for
					// that slot.
					MyActor P1, P2, P3, P4;


					@Override
					public void declarate() {
						// --------------Definir el ancho y la altura de la pantalla----------------------
						w = Gdx.graphics.getWidth();
						h = Gdx.graphics.getHeight();
						loadTextures();
						loadActors();
						loadEvents();

						super.declarate();
					}

					@Override
					public void loadTextures() {
						backgroundPuerta = new Texture(path + "zoomPuerta.jpg");
						bMenosTex  = new Texture(path + "-.png");
						bMasTex  = new Texture(path + "+.png");
						bPorTex  = new Texture(path + "x.png");
						doneTex = new Texture(path + "done.png");
						errorTex = new Texture(path + "error.png");
						sinNadaTex = new Texture("graphics/sinNada.png");
						backTex = new Texture("graphics/selectLevel/back.png");
						super.loadTextures();
					}

					@Override
					public void loadActors() {
						puertaBackground = new MyActor(new TextureRegion(backgroundPuerta));
						puertaBackground.setBounds(w/80, h/7 + h/50, 8*w/9 - w/80 - w/80, 6*h/7 - h/50 - h/50);
						back = new MyActor(new TextureRegion(backTex));
						back.setBounds(w * 8/9 - w/14, h/7 - h/100, w/14, h/9);

						//------------------Botones------------------------
						bMas = new MyActor(new TextureRegion(bMasTex));
						// The three operator signs sit between the slots on the display line;
						// OriginalActors gives them their sizes.
						bMas.setPosition(w/4 + w/6 - w/150, 4*h/6 + h/21);
						bPor = new MyActor(new TextureRegion(bPorTex));
						bPor.setPosition(w/4 + w/10, 4*h/6 + h/250 + h/21);
						bMenos = new MyActor(new TextureRegion(bMenosTex));
						bMenos.setPosition(w/4 + w/5 + w/50, 4*h/6 - h/250 + h/20);
						bEnter = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						// bEnter and bDelete use the sinNada image and act only through their
						// listeners.
						bEnter.setBounds(w/4 + w/25, h/5 + h/25, w/8, h/10);
						bDelete = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						bDelete.setBounds(w/4 + w/14 + w/9, h/5 + h/25, w/8, h/10);

						// result starts at size 0 via OriginalActors and is sized only when Enter
						// evaluates a full entry.
						result = new MyActor(new TextureRegion(errorTex));
						result.setPosition(w/4 + w/14, 4*h/6 + h/80);

						//-----------------Acordeon---------------------
						//fila 1
						for (int i = 0; i < 3; i++) {
							// Buttons 0 to 2 form the lower row and 3 to 5 the upper row, w/10
							// apart starting at w/4 + w/19; the stage's y axis points up.
							arrayTeclado[i] = new MyActor(new TextureRegion(new Texture(path + (i + 1) + ".png")));
							arrayTeclado[i].setPosition(w/4 + w/19 + i*w/10, h/4 + h/7 + h/80);
						}
						//fila 2
						for (int i = 3; i < 6; i++) {
							arrayTeclado[i] = new MyActor(new TextureRegion(new Texture(path + (i + 1) + ".png")));
							arrayTeclado[i].setPosition(w/4 + w/19 + (i - 3)*w/10, h/4 + h/4 + h/20);
						}

						//---------------------instanciar-----------------------------
						P1 = new MyActor();
						P2 = new MyActor();
						P3 = new MyActor();
						P4 = new MyActor();

						// OriginalActors sizes P1 to P4, the operator signs, result and the
						// keypad, so it is called only after all of them exist.
						OriginalActors();

						option = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						option.setBounds(w * 8/9 - w/15, h - h/8 + h/40, w/16, h/10);
						sprite = new Sprite(optionTex);
						sprite.setBounds(w * 8/9 - w/15, h - h/8 + h/40, w/16, h/10);
						sprite.setOrigin(w/32, h/20);

						//------------------------puerta bloqueada-------------------
						pantallaBloqueada = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						// Covers the display area; loadStage adds it only while the keypad is
						// locked.
						pantallaBloqueada.setBounds(w/4 + w/23, 4*h/6 - h/200, w/6 + w/10, h/7 + h/60);

						super.loadActors();
					}

					// Returns the display to its empty state: blank slots, operator signs at their
					// sizes, result hidden, all six buttons visible again and posPantalla back to
					// 1. ecuacion is left alone, which does no harm because slot 1 assigns instead
					// of combining.
					public void OriginalActors(){
						P1.setRegion(new TextureRegion(sinNadaTex));
						P1.setBounds(w/4 + w/18, 4*h/6 + h/250 + h/21, w/25, h/20);
						P2.setRegion(new TextureRegion(sinNadaTex));
						P2.setBounds(w/3 + w/27, 4*h/6 + h/250 + h/21, w/25, h/20);
						P3.setRegion(new TextureRegion(sinNadaTex));
						P3.setBounds(w/4 + w/5 - w/80, 4*h/6 + h/21, w/25, h/20);
						P4.setRegion(new TextureRegion(sinNadaTex));
						P4.setBounds(w/4 + w/5 + w/18, 4*h/6 + h/21, w/25, h/20);

						bMas.setSize(w/35, h/25);
						bPor.setSize(w/50, h/35);
						bMenos.setSize(w/25, h/25);

						result.setSize(0, 0);
						//acordeon
						for (int i = 0; i < arrayTeclado.length; i++) {
							arrayTeclado[i].setSize(w/23, h/18);
						}

						posPantalla = 1;
					}

					@Override
					public void loadEvents() {
						back.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// A half-entered or evaluated entry is discarded on leaving. Once
								// gameComplete is set, every exit from this view sets puertaAni;
								// later repeats end at once in render because the doors are
								// already narrower than the limit.
								OriginalActors();
								scenePrincipal1.loadStage();
								game_Lvl3.setScreen(scenePrincipal1);
								stagePuerta.dispose();
								if (gameComplete) {
									puertaAni = true;
								}
							}
						});

						option.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								activateRotation = false;
							}
						});

						// Values by button index: 17, 5, 16, 3, 12 and 7 for 0 to 5. ColocarNum
						// hides a pressed button, so each value can be used at most once per
						// entry.
						arrayTeclado[0].addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Before the comoda puzzle is solved activateTeclado is false and
								// the buttons do nothing.
								if (activateTeclado) {
									game_Lvl3.manager.playSound(12);
									ColocarNum(arrayTeclado[0], 17);
								}
							}
						});

						arrayTeclado[1].addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								if (activateTeclado) {
									ColocarNum(arrayTeclado[1], 5);
									game_Lvl3.manager.playSound(12);
								}
							}
						});

						arrayTeclado[2].addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								if (activateTeclado) {
									ColocarNum(arrayTeclado[2], 16);
									game_Lvl3.manager.playSound(12);
								}
							}
						});

						arrayTeclado[3].addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								if (activateTeclado) {
									game_Lvl3.manager.playSound(12);
									ColocarNum(arrayTeclado[3], 3);
								}
							}
						});

						arrayTeclado[4].addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								if (activateTeclado) {
									game_Lvl3.manager.playSound(12);
									ColocarNum(arrayTeclado[4], 12);
								}
							}
						});

						arrayTeclado[5].addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								if (activateTeclado) {
									game_Lvl3.manager.playSound(12);
									ColocarNum(arrayTeclado[5], 7);
								}
							}
						});

						bEnter.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Enter only counts once all four slots are filled. Example:
								// buttons 0, 1, 2, 3 give 17 × 5 + 16 − 3 = 98, which is not 6, so
								// the error image shows and sound 13 plays.
								if (activateTeclado && posPantalla == 5) {
									if (ecuacion == 6) {
										result.setRegion(new TextureRegion(doneTex));
										// This is the only place gameComplete is set; it takes
										// effect when the player leaves through back.
										gameComplete = true;
										game_Lvl3.manager.playSound(26);
									}else {
										result.setRegion(new TextureRegion(errorTex));
										game_Lvl3.manager.playSound(13);
									}
									// Whatever the outcome, the slots and signs are hidden so only
									// the result image shows; bDelete or back brings them back.
									result.setSize(w/5, h/9);
									//ocultar los numeros
									P1.setSize(0, 0);
									P2.setSize(0, 0);
									P3.setSize(0, 0);
									P4.setSize(0, 0);

									bMas.setSize(0, 0);
									bPor.setSize(0, 0);
									bMenos.setSize(0, 0);
								}
							}
						});

						bDelete.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Clears the entry: OriginalActors restores the display and the
								// buttons and ecuacion returns to 0.
								if (activateTeclado) {
									OriginalActors();
									ecuacion = 0;
								}
							}
						});

						super.loadEvents();
					}

					// Fills the slot at posPantalla with the pressed button's image, applies the
					// value with that slot's operator, hides the button and advances. With
					// posPantalla at 5 the default case changes nothing, so extra presses neither
					// alter the result nor hide buttons.
					private void ColocarNum(MyActor boton, int valor) {
						switch (posPantalla) {
							case 1:
								ecuacion = valor;
								P1.setRegion(boton.getRegion());
								boton.setSize(0, 0);
								posPantalla++;
								break;
							case 2:
								ecuacion *= valor;
								P2.setRegion(boton.getRegion());
								posPantalla++;
								boton.setSize(0, 0);
								break;
							case 3 :
								ecuacion += valor;
								P3.setRegion(boton.getRegion());
								posPantalla++;
								boton.setSize(0, 0);
								break;
							case 4 :
								ecuacion -= valor;
								P4.setRegion(boton.getRegion());
								posPantalla++;
								boton.setSize(0, 0);
								break;
							default: break;
						}
					}


					@Override
					public void loadStage() {
						stagePuerta = new Stage(new StretchViewport(w, h));
						Gdx.input.setInputProcessor(stagePuerta);
						stagePuerta.addActor(puertaBackground);
						stagePuerta.addActor(marco);
						stagePuerta.addActor(inventary);
						stagePuerta.addActor(madera);
						stagePuerta.addActor(back);
						loadItemsToInventary(stagePuerta);
						stagePuerta.addActor(bMas);
						stagePuerta.addActor(bPor);
						stagePuerta.addActor(bMenos);
						stagePuerta.addActor(bEnter);
						stagePuerta.addActor(bDelete);
						//acordeon
						for (int i = 0; i < arrayTeclado.length; i++) {
							stagePuerta.addActor(arrayTeclado[i]);
						}
						//numeros seleccionados
						stagePuerta.addActor(P1);
						stagePuerta.addActor(P2);
						stagePuerta.addActor(P3);
						stagePuerta.addActor(P4);
						//resulado
						stagePuerta.addActor(result);

						//si la pantalla no se encutra acutiva muestra la pantallita bloqueada
						if (!activateTeclado) {
							// Checked on each visit because the stage is rebuilt every time; after
							// the comoda puzzle sets activateTeclado the overlay is no longer
							// added. It is added after the keypad and slots, so it is drawn above
							// the display area.
							stagePuerta.addActor(pantallaBloqueada);
						}

						stagePuerta.addActor(backgroundOption);
						stagePuerta.addActor(rate);
						stagePuerta.addActor(menu);
						stagePuerta.addActor(backOption);
						stagePuerta.addActor(info);
						stagePuerta.addActor(music);
						stagePuerta.addActor(fx);
						stagePuerta.addActor(reset);


						super.loadStage();
					}

					@Override
					public void render(float delta) {
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						// This view has no item animation; rendering is just the stage plus the
						// gear tail.
						stagePuerta.act();
						stagePuerta.draw();

						//**************************************************************************************************
						//-----------------------------EVENTOS Y ANIMACION DEL MENU OPCIONES-----------------------------
						//**************************************************************************************************
						moveLogicOption();
						sprite.setRotation(rot % 360);
						batch.begin();
						sprite.draw(batch);
						stagePuerta.addActor(option);
						batch.end();
						//**************************************************************************************************
						super.render(delta);
					}

					@Override
					public void dispose() {
						backgroundPuerta.dispose();
						backTex.dispose();
						sinNadaTex.dispose();
						batch.dispose();
						stagePuerta.dispose();
						super.dispose();
					}
				};
				//---------------------------------------------------------------------
				//-----------------------------FIN de PUERTA---------------------------------
				//---------------------------------------------------------------------
			}

			@Override
			public void loadStage() {
				// Door halves are added right after the background and before marco, so the frame
				// draws over them; the hotspots come after the items, so taps on them are found
				// before the background.
				stageScn1_lvl3 = new Stage(new StretchViewport(w, h));
				Gdx.input.setInputProcessor(stageScn1_lvl3);
				stageScn1_lvl3.addActor(scnPrincipal1);
				stageScn1_lvl3.addActor(puertaDer);
				stageScn1_lvl3.addActor(puertaIzq);
				stageScn1_lvl3.addActor(marco);
				stageScn1_lvl3.addActor(inventary);
				stageScn1_lvl3.addActor(madera);
				loadItemsToInventary(stageScn1_lvl3);
				stageScn1_lvl3.addActor(ChangeScreenDer);
				stageScn1_lvl3.addActor(abrigo);
				stageScn1_lvl3.addActor(cueva);
				stageScn1_lvl3.addActor(clave);
				stageScn1_lvl3.addActor(maquina);
				stageScn1_lvl3.addActor(salidaEvent);
				stageScn1_lvl3.addActor(backgroundOption);
				stageScn1_lvl3.addActor(rate);
				stageScn1_lvl3.addActor(menu);
				stageScn1_lvl3.addActor(backOption);
				stageScn1_lvl3.addActor(info);
				stageScn1_lvl3.addActor(music);
				stageScn1_lvl3.addActor(fx);
				stageScn1_lvl3.addActor(reset);

				super.loadStage();
			}

			@Override
			public void render(float delta) {
				Gdx.gl20.glClearColor(0, 0, 0, 0);
				Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
				//------Animacion de la puerta------------
				if (puertaAni) {
					// Each frame both halves lose 1 pixel of width and puertaDer moves 1 pixel
					// right, keeping its right edge fixed. It stops at 60 % of the start width
					// w/10 + w/180: with w = 1280 that is about 135.1 down to 81.1, so 55 frames.
					if (60*(w/10 + w/180)/100 < puertaIzq.getWidth()) {
						puertaIzq.setWidth(puertaIzq.getWidth() - 1);
						puertaDer.setWidth(puertaDer.getWidth() - 1);

						puertaDer.setX(puertaDer.getX() + 1);
					}else {
						puertaAni = false;
						// Until this point the exit hotspot has no size set here, so the door only
						// leads out after the animation ends.
						salidaEvent.setSize(w/9, h/2);
					}
				}


				stageScn1_lvl3.act();
				stageScn1_lvl3.draw();
				//**************************************************************************************************
				//-----------------------------EVENTOS Y ANIMACION DEL MENU OPCIONES-----------------------------
				//**************************************************************************************************
				moveLogicOption();
				// Same gear tail as the close-ups: state update, rotation, batch draw above the
				// stage, then the option hotspot attached.
				sprite.setRotation(rot % 360);
				batch.begin();
				sprite.draw(batch);
				stageScn1_lvl3.addActor(option);
				batch.end();
				//**************************************************************************************************
				super.render(delta);
			}

			@Override
			public void dispose() {
				// The close-ups are disposed before this room's own textures, stage and the shared
				// batch.
				scnClave.dispose();
				scnCueva.dispose();
				scnMaquina.dispose();
				scnPerchera.dispose();
				background1Tex.dispose();
				botonDerechaTex.dispose();
				stageScn1_lvl3.dispose();
				batch.dispose();
				super.dispose();
			}
		};

		//**********************************************************
		//------------Escena 2 de la Gallera----------------------
		//**********************************************************
		scenePrincipal2 = new Scene() {
			// The second room keeps its own screen size, read in declarate, which its comoda
			// close-up reads.
			float w, h;
			Texture background2Tex, botonIzquierdaTex;
			MyActor scnPrincipal2, ChangeScreenIzq, option, cajon;
			Scene sceneComoda;
			Stage stageScn2_lvl3;


			@Override
			public void declarate() {
				// --------------Definir el ancho y la altura de la pantalla----------------------
				w = Gdx.graphics.getWidth();
				h = Gdx.graphics.getHeight();

				loadTextures();
				loadActors();
				loadEvents();
				loadAnimations();
				// sceneComoda is created here and declared just below, after this room's events
				// are wired.
				loadScenes();


				sceneComoda.declarate();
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
				scnPrincipal2.setBounds(w/80, h/7 + h/50, 8*w/9 - w/80 - w/80, 6*h/7 - h/50 - h/50);
				ChangeScreenIzq = new MyActor(new TextureRegion(botonIzquierdaTex));
				ChangeScreenIzq.setBounds(w * 8/9 - w/14, h/7 - h/100, w/14, h/9);
				//events
				cajon = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
				// Tap area over the comoda; it leads to the close-up.
				cajon.setBounds(w/3, h/3, w/4, h/3);
				option = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
				option.setBounds(w * 8/9 - w/15, h - h/8 + h/40, w/16, h/10);
				sprite = new Sprite(optionTex);
				sprite.setBounds(w * 8/9 - w/15, h - h/8 + h/40, w/16, h/10);
				sprite.setOrigin(w/32, h/20);
				super.loadActors();
			}

			@Override
			public void loadEvents() {
				option.addListener(new ClickListener(){
					@Override
					public void clicked(InputEvent event, float x, float y) {
						activateRotation = false;
					}
				});

				ChangeScreenIzq.addListener(new ClickListener(){
					@Override
					public void clicked(InputEvent event, float x, float y) {
						// This room disposes its stage before building the next one; the new stage
						// still ends up as the input processor.
						stageScn2_lvl3.dispose();
						scenePrincipal1.loadStage();
						game_Lvl3.setScreen(scenePrincipal1);
					}
				});

				cajon.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						stageScn2_lvl3.dispose();
						sceneComoda.loadStage();
						game_Lvl3.setScreen(sceneComoda);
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
				// Same stage-building pattern as the main room, without doors or exit.
				stageScn2_lvl3 = new Stage(new StretchViewport(w, h));
				Gdx.input.setInputProcessor(stageScn2_lvl3);
				stageScn2_lvl3.addActor(scnPrincipal2);
				stageScn2_lvl3.addActor(marco);
				stageScn2_lvl3.addActor(inventary);
				stageScn2_lvl3.addActor(madera);
				stageScn2_lvl3.addActor(ChangeScreenIzq);
				loadItemsToInventary(stageScn2_lvl3);
				stageScn2_lvl3.addActor(cajon);
				stageScn2_lvl3.addActor(backgroundOption);
				stageScn2_lvl3.addActor(rate);
				stageScn2_lvl3.addActor(menu);
				stageScn2_lvl3.addActor(backOption);
				stageScn2_lvl3.addActor(info);
				stageScn2_lvl3.addActor(music);
				stageScn2_lvl3.addActor(fx);
				stageScn2_lvl3.addActor(reset);
				super.loadStage();
			}

			@Override
			public void loadScenes() {
				//**************************************************************
				//-------------------ESCENA DE LA COMODA---------------------------
				//**************************************************************
				sceneComoda = new Scene() {
					// Close-up of the comoda: the llave opens the lock, which reveals ImageON and
					// four rotating clocks whose solution unlocks the keypad.
					Stage stageComoda;
					Texture  backTex, comodaTex, comodaTex2, relojTex,
							puzzleTex, winPuzzleTex;
					MyActor backgroundComoda, back, cerraduraEvent, ImageON, option;
					// relojesEvent holds the invisible tap areas and relojes holds the clock sprites that
					// are drawn. Entry i of each array belongs to the same clock.
					MyActor[] relojesEvent = new MyActor[4];
					Sprite[] relojes = new Sprite[4];
					// Set when the llave is used on the lock; from then on render gives the clocks
					// and their hotspots a size whenever the options panel is not covering them.
					boolean activateReloj = false;//validar para activar los puntos de donde tocar

					@Override
					public void declarate() {
						loadTextures();
						loadActors();
						loadEvents();
						super.declarate();
					}

					@Override
					public void loadTextures() {
						comodaTex = new Texture(path + "zoomCajaCerrada.jpg");
						comodaTex2 = new Texture(path + "zoomPuzzle2.jpg");
						// puzzleTex is the background while the clocks are active, comodaTex2 is
						// shown while ImageON is held, and winPuzzleTex once the clocks are
						// solved.
						puzzleTex = new Texture(path + "zoomPuzzle.jpg");

						backTex = new Texture("graphics/selectLevel/back.png");

						relojTex = new Texture(path + "reloj.png");
						winPuzzleTex = new Texture(path + "zoomPuzzleWin.jpg");
						super.loadTextures();
					}

					@Override
					public void loadActors() {
						backgroundComoda = new MyActor(new TextureRegion(comodaTex));
						backgroundComoda.setBounds(w/80, h/7 + h/50, 8*w/9 - w/80 - w/80, 6*h/7 - h/50 - h/50);
						back = new MyActor(new TextureRegion(backTex));
						back.setBounds(w * 8/9 - w/14, h/7 - h/100, w/14, h/9);

						option = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						option.setBounds(w * 8/9 - w/15, h - h/8 + h/40, w/16, h/10);
						sprite = new Sprite(optionTex);
						sprite.setBounds(w * 8/9 - w/15, h - h/8 + h/40, w/16, h/10);
						sprite.setOrigin(w/32, h/20);
						//eventss
						cerraduraEvent = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						cerraduraEvent.setBounds(w/7 - w/10, h/3 + h/9, w/4, h/2);

						ImageON = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
						// ImageON gets only a position; the lock handler gives it w/20 by h/13 and
						// a solved puzzle shrinks it to 0.
						ImageON.setPosition(w/2 + w/25, h/4 + h/13);

						//-----------------------Relojes-------------------------------
						for (int i = 0; i < relojes.length; i++) {
							relojes[i] = new Sprite(relojTex);
							// Clocks start at zero size and are sized only in render; the origin
							// w/36, h/20 is the centre of the w/18 by h/10 size they get, so they
							// turn in place.
							relojes[i].setBounds(w/4 + w/80 + i*w/14, h/4 + h/20, 0, 0);
							relojes[i].setOrigin(w/36, h/20);
							relojesEvent[i] = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
							// Hotspots are only positioned here; render sizes them and attaches
							// them to the stage.
							relojesEvent[i].setPosition(w/4 + w/80 + i*w/14, h/4 + h/20);
						}
						super.loadActors();
					}

					@Override
					public void loadEvents() {

						back.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Clocks and hotspots are shrunk before leaving; render sizes them
								// again on the next visit if activateReloj is set.
								for (int i = 0; i < relojes.length; i++) {
									relojesEvent[i].setSize(0, 0);
									relojes[i].setSize(0, 0);
								}
								stageComoda.dispose();
								scenePrincipal2.loadStage();
								game_Lvl3.setScreen(scenePrincipal2);
							}
						});

						option.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								activateRotation = false;
							}
						});

						cerraduraEvent.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Uses the llave: the lock hotspot is removed, the llave is spent,
								// the puzzle background is shown, ImageON appears and the clocks
								// are enabled.
								if (arrayItems[2].isSelected) {
									cerraduraEvent.setSize(0, 0);
									arrayItems[2].setSize(0, 0);
									game_Lvl3.manager.playSound(16);
									backgroundComoda.setRegion(new TextureRegion(puzzleTex));
									ImageON.setSize(w/20, h/13);
									activateReloj = true;
								}
							}
						});

						ImageON.addListener(new ClickListener() {
							@Override
							public boolean touchDown(InputEvent event, float x, float y,
													 int pointer, int button) {
								// Holding ImageON swaps the background to comodaTex2 for as long
								// as the press lasts.
								backgroundComoda.setRegion(new TextureRegion(comodaTex2));
								return super.touchDown(event, x, y, pointer, button);
							}

							@Override
							public void touchUp(InputEvent event, float x, float y, int pointer,
												int button) {
								// The puzzle background is restored before VerificatePuzzle runs,
								// so a solved puzzle still ends on the winning image.
								backgroundComoda.setRegion(new TextureRegion(puzzleTex));
								VerificatePuzzle();
								super.touchUp(event, x, y, pointer, button);
							}
						});

						relojesEvent[0].addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								game_Lvl3.manager.playSound(12);
								// Each tap subtracts 45 degrees. Java's % keeps the sign, so the
								// angle goes 0, -45 … -315 and back to 0 (as -0.0) on the eighth
								// tap, giving eight positions per clock; the angles persist
								// between visits.
								relojes[0].setRotation((relojes[0].getRotation() - 45) % 360);
								VerificatePuzzle();

							}
						});
						relojesEvent[1].addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								game_Lvl3.manager.playSound(12);
								relojes[1].setRotation((relojes[1].getRotation() - 45) % 360);
								VerificatePuzzle();
							}
						});
						relojesEvent[2].addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								game_Lvl3.manager.playSound(12);
								relojes[2].setRotation((relojes[2].getRotation() - 45) % 360);
								VerificatePuzzle();
							}
						});
						relojesEvent[3].addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								game_Lvl3.manager.playSound(12);
								relojes[3].setRotation((relojes[3].getRotation() - 45) % 360);
								VerificatePuzzle();
							}
						});

						super.loadEvents();
					}

					//Verificar el puzzle
					public void VerificatePuzzle() {
						// The win needs -45, -90, -315 and -225, i.e. 1, 2, 7 and 5 taps modulo 8
						// on clocks 0 to 3; exact float comparison works because every stored
						// angle is a multiple of 45. Any other combination shows the puzzle
						// background again, also after a win, though activateTeclado stays set.
						if (relojes[0].getRotation() == -45) {
							if (relojes[1].getRotation() == -90) {
								if (relojes[2].getRotation() == -315) {
									if (relojes[3].getRotation() == -225) {
										backgroundComoda.setRegion(new TextureRegion(winPuzzleTex));
										game_Lvl3.manager.playSound(26);
										ImageON.setSize(0, 0);
										// The only place in this class that sets activateTeclado;
										// the keypad view reads it on its next loadStage and in
										// every button handler.
										activateTeclado = true;
									}else {backgroundComoda.setRegion(new TextureRegion(puzzleTex));}
								}else {backgroundComoda.setRegion(new TextureRegion(puzzleTex));}
							}else {backgroundComoda.setRegion(new TextureRegion(puzzleTex));}
						}else {backgroundComoda.setRegion(new TextureRegion(puzzleTex));}
					}

					@Override
					public void loadStage() {
						// The clock hotspots are not added here; render attaches them each frame.
						stageComoda = new Stage(new StretchViewport(w, h));
						Gdx.input.setInputProcessor(stageComoda);
						stageComoda.addActor(backgroundComoda);
						stageComoda.addActor(marco);
						stageComoda.addActor(inventary);
						stageComoda.addActor(madera);
						stageComoda.addActor(back);
						stageComoda.addActor(cerraduraEvent);
						loadItemsToInventary(stageComoda);
						stageComoda.addActor(ImageON);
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

						//dibujar los relojes
						batch.begin();
						// First pass of the clocks, drawn before the stage, so the stage's
						// background draws over them.
						for (int i = 0; i < relojes.length; i++) {
							relojes[i].draw(batch);
						}
						batch.end();

						stageComoda.act();
						stageComoda.draw();

						// The clocks are drawn by the batch above the stage, so they are hidden
						// while the options panel covers the left half and sized again once it
						// moves away, but only after the lock is open.
						if (positionOption < w/2) {
							for (int i = 0; i < relojes.length; i++) {
								relojesEvent[i].setSize(0, 0);
								relojes[i].setSize(0, 0);
							}
						}else if (activateReloj) {
							for (int i = 0; i < relojes.length; i++) {
								relojesEvent[i].setSize(w/18, h/10);
								relojes[i].setSize(w/18, h/10);
							}
						}
						//volver a dibujar los relojes
						batch.begin();
						// Second pass, after this frame's sizes are settled; this is the one drawn
						// above the stage.
						for (int i = 0; i < relojes.length; i++) {
							relojes[i].draw(batch);
						}
						batch.end();

						// The clock hotspots first reach the stage on the first frame, after
						// everything loadStage added, so hit tests find them before the
						// background.
						stageComoda.addActor(relojesEvent[0]);
						stageComoda.addActor(relojesEvent[1]);
						stageComoda.addActor(relojesEvent[2]);
						stageComoda.addActor(relojesEvent[3]);
						//**************************************************************************************************
						//-----------------------------EVENTOS Y ANIMACION DEL MENU OPCIONES-----------------------------
						//**************************************************************************************************
						moveLogicOption();
						sprite.setRotation(rot % 360);
						batch.begin();
						sprite.draw(batch);
						stageComoda.addActor(option);
						batch.end();
						//**************************************************************************************************
						super.render(delta);
					}

					@Override
					public void dispose() {
						comodaTex.dispose();
						relojTex.dispose();
						backTex.dispose();
						batch.dispose();

						stageComoda.dispose();
						super.dispose();
					}
				};
				//----------------------fin comoda-----------------------------------------
				super.loadScenes();
			}

			@Override
			public void render(float delta) {
				Gdx.gl20.glClearColor(0, 0, 0, 0);
				Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);

				// Plain stage render followed by the same gear tail as the other scenes.
				stageScn2_lvl3.act();
				stageScn2_lvl3.draw();
				//**************************************************************************************************
				//-----------------------------EVENTOS Y ANIMACION DEL MENU OPCIONES-----------------------------
				//**************************************************************************************************
				moveLogicOption();
				sprite.setRotation(rot % 360);
				batch.begin();
				sprite.draw(batch);
				stageScn2_lvl3.addActor(option);
				batch.end();
				//**************************************************************************************************
				super.render(delta);
			}

			// Disposes the comoda close-up before this room's own textures and stage.
			@Override
			public void dispose() {
				sceneComoda.dispose();
				background2Tex.dispose();
				botonIzquierdaTex.dispose();
				stageScn2_lvl3.dispose();
				super.dispose();
			}
		};
		//-------------fin escena 2----------------------
	}

	/**
	 * Releases the textures and the batch shared by all scenes of this level. The scenes' own
	 * dispose methods are not called from here.
	 */
	public void disposeLevel() {
		// Called by the options menu handler before it leaves the level.
		optionTex.dispose();
		ayudaTex.dispose();
		inventaryTex.dispose();
		maderaTex.dispose();

		//-----Billete-----
		billeteTex1.dispose();
		marcoTex.dispose();
		billeteTex2.dispose();
		//----chocolate------
		chocolateTex1.dispose();
		chocolateTex2.dispose();
		//------Llave-------
		llaveTex1.dispose();
		llaveTex2.dispose();

		//***********Opciones*********************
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
