/*
 * Builds one libGDX puzzle level out of nested anonymous Scene subclasses that share a single set
 * of actors: the inventary column with four collectible items, an options panel that slides in
 * from the right, and a spinning gear sprite. The constructor loads the shared textures, actors
 * and listeners, declares both main views and builds the first view's Stage. Every other scene
 * builds a fresh Stage in loadStage just before game_Lvl4.setScreen shows it, and that call also
 * routes input to the new stage. Because all views reuse the same item actors, positionOption and
 * animation flags, a change made in one view is what every other view sees. Progress is a chain of
 * item uses: sceneCaja hands out item 0, which opens the hole in sceneCuadro and leads to item 2
 * in scnLlave; item 2 opens the padlock in scnAparador; the sphere pattern and keypad code in
 * scnDentroAparador reveal item 1; item 1 cracks open scnJarron for item 3; and item 3 unlocks the
 * exit in scnPuerta, which loads level 5.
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
 * Shared level state: the listeners and anonymous Scene bodies created below read and write these
 * fields directly, so item sizes, selections and the panel position carry over between views.
 */
public class Level_4 {

    //Assets
        //Texturas asociadas a las opciones generales
    Texture rateTex;
    Texture shareTex;
    Texture menuTex;
    /**
     * The textures ending in 2 are pressed looks: touchDown swaps them in and touchUp swaps the
     * normal texture back in, in loadEventsOption.
     */
    Texture rateTex2;
    Texture shareTex2;
    Texture menuTex2;
    Texture backgroundOptionTex;
    Texture backTex;
    Texture infoTex;
    Texture infoTex2;
    /**
     * Which music texture shows follows game_Lvl4.ms.musicState, both when the button is created
     * and on each toggle.
     */
    Texture musicTexOn;
    Texture musicTexOff;
    /**
     * The fx pair works the same way, driven by game_Lvl4.ms.fxState.
     */
    Texture fxOn;
    Texture fxOff;
    Texture resetTex;
    Texture resetTex2;

        //Texturas asociadas a los objetos que se encuntran en el inventario del jugador
     Texture inventaryTex;
     Texture maderaTex;
     Texture marcoTex;
     Texture optionTex;
     Texture ayudaTex;
    /**
     * Each item has two looks, the 1 texture when unselected and the 2 texture when selected; the
     * listeners in loadEventsGlobal swap them and DeselectedItems resets them.
     */
    Texture pinturaTex1;
    Texture pinturaTex2;
    Texture martilloTex1;
    Texture martilloTex2;
    Texture llaveTex1;
    Texture llaveTex2;
    Texture llaveFinalTex1;
    Texture llaveFinalTex2;

        //Actores asociadas a las opciones generales
    MyActor ayuda;
    MyActor inventary;
    MyActor madera;
    MyActor marco;
    /**
     * The options panel actors are all placed relative to positionOption, so changing that one
     * value and calling MoveToOption slides the whole panel together.
     */
    MyActor backgroundOption;
    MyActor share;
    MyActor rate;
    MyActor menu;
    MyActor backOption;
    MyActor info;
    MyActor music;
    MyActor fx;
    MyActor reset;
        //Actores asociadas a los objetos que se encuentran en el inventario del jugador
    MyActor[] arrayItems;


        //Escenas Principales
    public Scene scenePrincipal1;
    /**
     * The two main views. Close-ups return to one of them with their back buttons, and the arrow
     * buttons switch between the two.
     */
    public Scene scenePrincipal2;


    /**
     * Every navigation, sound and settings change in this level goes through the game object:
     * setScreen, the sound manager, the main-menu screen ms (which also holds the music and fx
     * flags), the player and loadLevel.
     */
    MyGame game_Lvl4;
    /**
     * The screen size is read once; all global and option bounds are fractions of it. For example,
     * on 1280×720 the inventary column starts at x = 1280*8/9 ≈ 1137.8.
     */
    float w;
    float h;
    /**
     * The call order matters: each step uses fields set by the steps before it.
     */
    public Level_4(MyGame game){
        this.game_Lvl4=game;
        w=Gdx.graphics.getWidth();
        h=Gdx.graphics.getHeight();
        // positionOption must equal w before loadActorsOption runs, because that method places the
        // panel at x = positionOption, just past the right edge, where it cannot be seen.
        positionOption=w;
        // The array must exist before loadActorsGlobal fills it and before loadEventsGlobal
        // attaches listeners to its entries.
        arrayItems=new MyActor[4];
        // path and pathOption already hold their values here: Java runs field initializers before
        // the constructor body, even though those fields are declared near the end of the class.
        loadTexturesGlobal();
        loadActorsGlobal();
        loadEventsGlobal();
        loadTextureOption();
        loadActorsOption();
        loadEventsOption();
        // LoadScenes only constructs the two Scene objects. declarate then loads their textures,
        // actors, listeners and nested scenes, and it creates the sprite that every render draws,
        // so it has to run before any frame is rendered.
        LoadScenes();
        scenePrincipal1.declarate();
        // Only the first main view gets a Stage now, and loadStage also points Gdx input at it.
        // scenePrincipal2 builds its Stage when the player moves to it.
        scenePrincipal1.loadStage();
        scenePrincipal2.declarate();
        // The batch is created after the scenes are declared. That works because it is only used
        // in render. The scenes share this single batch; only scenePrincipal1's dispose and
        // disposeLevel dispose it.
        batch =new SpriteBatch();
        // sizeStart is the gear sprite's starting width, w/16. moveLogicOption grows the sprite
        // until its width passes sizeStart + 10.
        sizeStart=w/16;
    }
    /*
    *ITEMS INVENTARIO
    */
    public void loadTexturesGlobal(){
        // optionTex is the gear image drawn through the shared sprite; it is not held by any stage
        // actor.
        optionTex=new Texture(path +"option.png");
        inventaryTex=new Texture(path +"inventary.jpg");
        ayudaTex=new Texture("graphics/levels/ayuda.png");
        maderaTex=new Texture(path +"madera.jpg");
        marcoTex=new Texture("graphics//levels/marco.png");
        martilloTex1=new Texture(path +"martillo.png");
        martilloTex2=new Texture(path +"martillo2.png");
        llaveTex1=new Texture(path +"llave.png");
        llaveTex2=new Texture(path +"llave2.png");
        pinturaTex1=new Texture(path +"cuadro.png");
        pinturaTex2=new Texture(path +"cuadro2.png");
        llaveFinalTex1=new Texture(path +"llaveFinal.png");
        llaveFinalTex2=new Texture(path +"llaveFinal2.png");
    }
    public void loadActorsGlobal(){
        inventary=new MyActor(new TextureRegion(inventaryTex));
        // The column runs from just above the bottom strip (y = h/7 - h/100) to the top edge: a
        // height of 6h/7 + h/100 makes y + height = h exactly.
        inventary.setBounds(w *8/9,h /7-h /100 ,w /9,6*h /7+h /100);

        madera=new MyActor(new TextureRegion(maderaTex));
        // madera fills the strip from y = 0 up to h/7 - h/100, where inventary and marco begin, so
        // the three pieces meet without a gap.
        madera.setBounds(0,0,w ,h /7-h /100);

        ayuda=new MyActor(new TextureRegion(ayudaTex));
        ayuda.setBounds(w /40,h -h /6+h /25,w /16,(h /10));

        marco=new MyActor(new TextureRegion(marcoTex));
        // marco covers everything left of the inventary column, from the top of madera to the top
        // of the screen (y + height = h).
        marco.setBounds(0,h /7-h /100 ,w *8/9,h -h /7+h /100);



        // Items get only a position here. The handlers that hand each item out set its size
        // explicitly with setBounds; for example, sceneCaja gives item 0 a size of w/14 × h/9.
        // Index 0 is spent in sceneCuadro, 1 in scnJarron, 2 in scnAparador and 3 in scnPuerta.
        arrayItems[0]=new MyActor(new TextureRegion(pinturaTex1));
        arrayItems[0].setPosition(w *8/9+w /50,h -h /7+h /90);
        arrayItems[1]=new MyActor(new TextureRegion(martilloTex1));
        // Every item shares x = w*8/9 + w/50, just inside the column; only y differs. On 1280×720
        // item 1 sits at x ≈ 1163.4 and y = 720 - 180 - 36 = 504.
        arrayItems[1].setPosition(w *8/9+w /50,h -h /4-h /20);
        arrayItems[2]=new MyActor(new TextureRegion(llaveTex1));
        arrayItems[2].setPosition(w *8/9+w /50,h /2+h /35);
        arrayItems[3]=new MyActor(new TextureRegion(llaveFinalTex1));
        arrayItems[3].setPosition(w *8/9+w /50,h /2+h /35);

    }
    /**
     * Every loadStage calls this after the background, marco, inventary and madera, so the items
     * and ayuda draw over the column. An actor has one parent, so adding them here also removes
     * them from whichever stage showed them before.
     */
    public void loadItemsToInventary(Stage stage){
        for (int i = 0; i <arrayItems.length; i++) {
            stage.addActor(arrayItems[i]);
        }
        stage.addActor(ayuda);

    }
    /**
     * Clears every selection and restores every unselected look, so the select branch in
     * loadEventsGlobal never leaves two items selected at once.
     */
    void DeselectedItems(){
        arrayItems[0].isSelected=false;
        arrayItems[0].setRegion(new TextureRegion(pinturaTex1));
        arrayItems[1].setRegion(new TextureRegion(martilloTex1));
        arrayItems[1].isSelected=false;
        arrayItems[2].setRegion(new TextureRegion(llaveTex1));
        arrayItems[2].isSelected=false;
        arrayItems[3].setRegion(new TextureRegion(llaveFinalTex1));
        arrayItems[3].isSelected=false;
    }
    public void loadEventsGlobal(){
        // All four item listeners follow one toggle rule. Tapping the selected item unselects it;
        // tapping any other item clears all selections first and then selects it. Nowhere else is
        // isSelected set to true, and puzzle handlers only check it, so this is the one way an
        // item becomes usable.
        arrayItems[0].addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if(arrayItems[0].isSelected){
                    arrayItems[0].isSelected=false;
                    arrayItems[0].setRegion(new TextureRegion(pinturaTex1));
                }else{
                  // Example: with item 1 selected, tapping item 0 resets item 1 to martilloTex1,
                  // then marks item 0 and shows pinturaTex2.
                  DeselectedItems();
                    arrayItems[0].isSelected=true;
                    arrayItems[0].setRegion(new TextureRegion(pinturaTex2));
                }
            }
        });
        arrayItems[1].addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if(arrayItems[1].isSelected){
                    arrayItems[1].isSelected=false;
                    arrayItems[1].setRegion(new TextureRegion(martilloTex1));
                }else{
                    DeselectedItems();
                    arrayItems[1].isSelected=true;
                    arrayItems[1].setRegion(new TextureRegion(martilloTex2));
                }
            }
        });
        arrayItems[2].addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if(arrayItems[2].isSelected){
                    arrayItems[2].isSelected=false;
                    arrayItems[2].setRegion(new TextureRegion(llaveTex1));
                }else{
                    DeselectedItems();
                    arrayItems[2].isSelected=true;
                    arrayItems[2].setRegion(new TextureRegion(llaveTex2));
                }
            }
        });
        arrayItems[3].addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if(arrayItems[3].isSelected){
                    arrayItems[3].isSelected=false;
                    arrayItems[3].setRegion(new TextureRegion(llaveFinalTex1));
                }else{
                    DeselectedItems();
                    arrayItems[3].isSelected=true;
                    arrayItems[3].setRegion(new TextureRegion(llaveFinalTex2));
                }
            }
        });
        // Passes 4, the same number that the exit handler in scnPuerta compares with
        // player.getLevel().
        ayuda.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                game_Lvl4.watchVideo(4);
                super.clicked(event, x, y);
            }
        });

    }
    /*
    *OPCIONES
    */
    public void loadTextureOption(){
        // Option images come from pathOption, a folder separate from this level's own path.
        rateTex=new Texture(pathOption+"Rate.png");
        shareTex=new Texture(pathOption+"Share.png");
        menuTex=new Texture(pathOption+"Menu.png");
        rateTex2=new Texture(pathOption+"Rate2.png");
        shareTex2=new Texture(pathOption+"Share2.png");
        menuTex2=new Texture(pathOption+"Menu2.png");
        backgroundOptionTex=new Texture(pathOption+"background.png");
        backTex=new Texture(pathOption+"back.png");
        infoTex=new Texture(pathOption+"info.png");
        infoTex2=new Texture(pathOption+"Info2.png");
        musicTexOn=new Texture(pathOption+"Music.png");
        musicTexOff=new Texture(pathOption+"music2.png");
        fxOn=new Texture(pathOption+"Fx.png");
        fxOff=new Texture(pathOption+"Fx2.png");
        resetTex =new Texture(pathOption+"reset.png");
        resetTex2=new Texture(pathOption+"Reset2.png");
    }
    /**
     * Every panel actor's x is measured from positionOption, which is w at this point, so the
     * whole panel starts off the right edge. The panel background covers y from h/7 to the top of
     * the screen.
     */
    private void loadActorsOption(){
        backgroundOption=new MyActor(new TextureRegion(backgroundOptionTex));
        backgroundOption.setBounds(positionOption,h /7,w ,6*h /7);

        menu=new MyActor(new TextureRegion(menuTex));
        // menu and info share the column at positionOption + w/5, and share and rate share the one
        // at positionOption + w/2. In each pair, one button sits at y = h/2 + h/25 and the other
        // at h/2 - h/8.
        menu.setBounds(positionOption+w /5,h /2+h /25,w /8,h /10);

        info=new MyActor(new TextureRegion(infoTex));
        info.setBounds(positionOption+w /5,h /2-h /8,w /8,h /10);

        share=new MyActor(new TextureRegion(shareTex));
        share.setBounds(positionOption+w /2,h /2+h /25,w /7,h /10);

        rate=new MyActor(new TextureRegion(rateTex));
        rate.setBounds(positionOption+w /2,h /2-h /8,w /7,h /10);

        // The first look follows the flag's current value on game_Lvl4.ms, so the button matches
        // the music state no matter which screen set it.
        music=new MyActor(new TextureRegion(game_Lvl4.ms.musicState ? musicTexOn : musicTexOff));
        music.setBounds(positionOption+w /4,h /5+h /20,w /8,h /12);

        // fx picks its first look from game_Lvl4.ms.fxState in the same way.
        fx=new MyActor(new TextureRegion(game_Lvl4.ms.fxState ? fxOn : fxOff));
        fx.setBounds(positionOption+w /2+w /8,h /5+h /20,w /8,h /16);

        backOption=new MyActor(new TextureRegion(backTex));
        backOption.setBounds(positionOption+w /2+w /4,h /5,w /10,h /8);
        reset=new MyActor(new TextureRegion(resetTex));
        reset.setBounds(positionOption+w/2+w/6,h/3+h/12,w/16,(h/3)+(h/15));
    }
    /**
     * Buttons with a pressed look swap to their 2 texture on touchDown and back on touchUp, then
     * act. music and fx use clicked and flip a flag instead.
     */
    private void loadEventsOption(){
        backOption.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                    // The open panel rests at or below 0. Adding 35 lifts positionOption into the
                    // range 0 < x < w; with activate2 set, moveLogicOption then adds 35 every
                    // frame until the panel is off screen. Example: a rest position of -29 becomes
                    // 6.
                    positionOption += 35;
                super.clicked(event, x, y);
            }

        });
        menu.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning super's result keeps ClickListener tracking the press, so the matching
                // touchUp is delivered.
                menu.setRegion(new TextureRegion(menuTex2));
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                menu.setRegion(new TextureRegion(menuTex));
                // The normal look is restored first; disposeLevel then releases the global
                // textures and the shared batch, and the main-menu screen builds its stage and
                // takes over input.
                disposeLevel();
                game_Lvl4.ms.loadStage();
                game_Lvl4.setScreen(game_Lvl4.ms);
                super.touchUp(event, x, y, pointer, button);
            }
        });
        info.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                info.setRegion(new TextureRegion(infoTex2));
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                info.setRegion(new TextureRegion(infoTex));
                game_Lvl4.infoGame();
                super.touchUp(event, x, y, pointer, button);
            }
        });
        rate.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rate.setRegion(new TextureRegion(rateTex2));
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                rate.setRegion(new TextureRegion(rateTex));
                game_Lvl4.rateus();
                super.touchUp(event, x, y, pointer, button);
            }
        });
        music.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The flag on game_Lvl4.ms and the button look change together, so the next tap
                // reads the new state. The manager call lowers or raises the music to match.
                if(game_Lvl4.ms.musicState) {
                    music.setRegion(new TextureRegion(musicTexOff));
                    game_Lvl4.ms.musicState = false;
                    game_Lvl4.manager.lowMusic();
                }else{
                    music.setRegion(new TextureRegion(musicTexOn));
                    game_Lvl4.ms.musicState = true;
                    game_Lvl4.manager.highMusic();
                }
                super.clicked(event, x, y);
            }
        });
        fx.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if(game_Lvl4.ms.fxState) {
                    fx.setRegion(new TextureRegion(fxOff));
                    game_Lvl4.ms.fxState = false;
                    // Turning effects off disposes the sounds through the manager; turning them on
                    // loads them again.
                    game_Lvl4.manager.disposeSound();
                }else{
                    fx.setRegion(new TextureRegion(fxOn));
                    game_Lvl4.ms.fxState = true;
                    game_Lvl4.manager.loadSound();

                }
                super.clicked(event, x, y);
            }
        });
        reset.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                reset.setRegion(new TextureRegion(resetTex2));
                return super.touchDown(event, x, y, pointer, button);
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                reset.setRegion(new TextureRegion(resetTex));
                game_Lvl4.resetGame(1);
                super.touchUp(event, x, y, pointer, button);
            }
        });
    }
    /**
     * Repositions every panel actor from the current positionOption; moveLogicOption calls it
     * after each 35-pixel step. From the first step on, these offsets replace the ones set at
     * creation; for example, menu moves from positionOption + w/5 to positionOption + w/7 + w/30.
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
        reset.setX(positionOption+w/2+w/3-w/60);
    }

        /**
         * The gear's angle in degrees. It starts at five frame-deltas and falls by 1 each idle
         * frame; render applies rot % 360, which keeps the value within (-360, 360) as rot keeps
         * falling.
         */
        private float rot=5* Gdx.graphics.getDeltaTime();
        /**
         * One Sprite serves every scene. Each scene's loadActors assigns a new one with the same
         * bounds and origin, so whichever was assigned last, the gear appears at the top of the
         * inventary column. The origin (w/32, h/20) is half its size, so it spins about its
         * center.
         */
        Sprite sprite;
        /**
         * True while the gear idles and spins. An option tap sets it false to start opening, and
         * moveLogicOption sets it true again once the panel has closed.
         */
        boolean activateRotation=true;


    SpriteBatch batch;
    /**
     * activate1 stays true through the grow phase and until the slide-in begins. activate2 becomes
     * true once the panel is fully open (positionOption <= 0) and stays true while the panel
     * slides back out.
     */
    boolean activate1=true;
    boolean activate2=false;
    /**
     * The panel's left x: w when hidden and at or below 0 when open, moved in steps of 35.
     */
    float positionOption;
    float sizeStart;
    /**
     * A per-frame state machine that every render calls. While idle, rot falls by 1. After an
     * option tap, the sprite grows 1 pixel a frame until it is wider than sizeStart + 10, then
     * shrinks by 10, and positionOption drops 24 below w. The panel then slides left 35 a frame to
     * at or below 0 and rests there. Once backOption lifts it above 0, it slides right 35 a frame
     * until it reaches w, and the idle state returns.
     */
    private void moveLogicOption(){
    if(activateRotation){
        rot  -= 1;
    }else{
        // Grow phase: with w = 1280, sizeStart is 80 and the width goes 80, 81, … up to 91. Once
        // the width passes 90, the else branch runs.
        if(sprite.getWidth()<=sizeStart+10 &activate1) {
            sprite.setSize(sprite.getWidth()+1, sprite.getHeight()+1);

        }else{
            if(activate1) {
                // This runs once per opening. Shrinking by 10 undoes most of the growth, and the
                // 24-pixel step drops positionOption just below w, so the slide-in test below
                // (which needs positionOption < w) can pass.
                sprite.setSize(sprite.getWidth() - 10, sprite.getHeight() - 10);
                positionOption-=24;
                activate1=false;
            }
            // Worked example with w = 800: the slide starts at 776 and reaches 6 after 22 steps.
            // The next step gives -29, and on the following frame the else-if sets activate2
            // because -29 <= 0.
            if(positionOption<w&positionOption>0&!activate1&!activate2){
                positionOption-=35;
                MoveToOption();
            }else if(positionOption<=0){
                activate2=true;
            }
            // While the panel's left edge is left of mid-screen, the panel covers more than half
            // the width, so the gear shrinks to size 0. Otherwise it is restored to w/16 × h/10.
            if(positionOption<w/2) {
                sprite.setSize(0, 0);
            }else{
                sprite.setSize((w/16),(h /10));
            }
            // The slide-out only starts after backOption has lifted positionOption above 0. From 6
            // with w = 800 it runs 41, 76, … 776, 811; once the value reaches 800 or more, the
            // else-if resets both flags and resumes rotation.
            if(positionOption>0&positionOption<w&activate2){
                positionOption+=35;
                MoveToOption();
            }else if(positionOption>=w){
                activate1=true;
                activate2=false;
                activateRotation=true;
            }

    }}


}

    /*
    *SCENES
     */
    private String path = "graphics/levels/level_4/";
    /**
     * The folder for option-panel images; path above is this level's own asset folder.
     */
    private String pathOption = "graphics/optionLevel/";
    /**
     * Constructs the two main views, each owning its close-ups, but loads nothing; the constructor
     * calls declarate on each. Each declarate loads textures before the actors that wrap them,
     * builds animations before the listeners that use them, and declares nested scenes after its
     * own parts.
     */
    public void LoadScenes() {
        // The first main view: a background, a button to scenePrincipal2, and four invisible hit
        // areas that open the close-ups.
        scenePrincipal1=new Scene(){
            Texture background1Tex;
            Texture botonDerechaTex;

            Scene scnJarron;
            Scene scnPuerta;
            Scene scnAparador;
            Scene scnPuzzle;

            MyActor scnPrincipal1;
            MyActor ChangeScreenDer;
            MyActor option;
            MyActor zoomJarron;
            MyActor zoomAparador;
            MyActor zoomPuerta;
            MyActor zoomPuzzle;

            Stage stageScn1_lvl4;
            // These are read in declarate before any bounds are computed, and they hold the same
            // screen values as the level's w and h.
            float w;
            float h;

            @Override
            public void declarate() {
                w=Gdx.graphics.getWidth();
                h=Gdx.graphics.getHeight();
                loadTextures();
                loadActors();
                // The nested scenes are constructed here and declared right after loadEvents; the
                // listeners only reach them when tapped.
                loadScenes();
                loadEvents();
                scnJarron.declarate();
                scnPuerta.declarate();
                scnAparador.declarate();
                scnPuzzle.declarate();
                super.declarate();
            }

            @Override
            public void loadTextures() {
                background1Tex=new Texture( path+"scenePrincipal1.jpg");
                botonDerechaTex=new Texture( path+"botonDerecha.png");
                super.loadTextures();
            }

            @Override
            public void loadActors() {
                scnPrincipal1=new MyActor(new TextureRegion(background1Tex));
                // The view image sits inside marco with a margin. On 1280×720 it spans x from 16
                // to about 1121.8 and y from about 117.3 to 705.6.
                scnPrincipal1.setBounds(w /80,h /7+h /50,w *8/9-w /80-w /80,6*h /7-h /50-h /50);
                ChangeScreenDer=new MyActor(new TextureRegion(botonDerechaTex));
                // Sits in the bottom-right corner of the play area, next to the inventary column.
                // Every close-up puts its back button at these same bounds.
                ChangeScreenDer.setBounds(w *8/9-w /14,h /7-h /100,w /14,h /9);
                // option is an invisible hit area over the gear. The gear itself is a Sprite drawn
                // by render, and a Sprite cannot receive taps.
                option=new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
                option.setBounds(w *8/9-w /15,h -h /8+h /40,w /16,h /10);

                // The sprite's bounds match option's, so the visible gear and its hit area line
                // up. Its size, w/16 × h/10, is the size moveLogicOption grows from.
                sprite = new Sprite(optionTex);
                sprite.setBounds(w *8/9-w /15,h -h /8+h /40,w /16,h /10);
                sprite.setOrigin( w /32, h /20);
                // The zoom actors are invisible hit areas over parts of the background image; each
                // tap opens the matching close-up.
                zoomJarron=new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
                zoomJarron.setBounds(w /4-w /20,h /4,w /7,h /5);
                zoomAparador=new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
                zoomAparador.setBounds(w /2+w /15,h /4,w /7,h /4);
                zoomPuerta=new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
                zoomPuerta.setBounds(w /3+w /40,h /3+h /15,w /7,h /2-h /7);
                zoomPuzzle=new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
                zoomPuzzle.setBounds(w /2+w /12,h /2+h /28,w /7,h /4);



                super.loadActors();
            }

            @Override
            public void loadEvents() {
                option.addListener(new ClickListener(){
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        // Only flips the flag; moveLogicOption carries out the opening over the
                        // frames that follow.
                        activateRotation=false;
                    }
                });
                ChangeScreenDer.addListener(new ClickListener(){
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        // Here the target stage is built, taking input, and the screen is switched
                        // before this view's stage is disposed. The zoom handlers below use the
                        // same order.
                        scenePrincipal2.loadStage();
                        game_Lvl4.setScreen(scenePrincipal2);
                        stageScn1_lvl4.dispose();
                    }
                });
                zoomJarron.addListener(new ClickListener(){
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        scnJarron.loadStage();
                        game_Lvl4.setScreen(scnJarron);
                        stageScn1_lvl4.dispose();
                    }
                });
                zoomAparador.addListener(new ClickListener(){
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        scnAparador.loadStage();
                        game_Lvl4.setScreen(scnAparador);
                        stageScn1_lvl4.dispose();
                    }
                });
                zoomPuerta.addListener(new ClickListener(){
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        scnPuerta.loadStage();
                        game_Lvl4.setScreen(scnPuerta);
                        stageScn1_lvl4.dispose();
                    }
                });
                zoomPuzzle.addListener(new ClickListener(){
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        scnPuzzle.loadStage();
                        game_Lvl4.setScreen(scnPuzzle);
                        stageScn1_lvl4.dispose();
                    }
                });
                super.loadEvents();
            }

            @Override
            public void loadScenes() {
                // Close-up of the exit. Item 3 opens the lock, which hides the back button and
                // reveals the exit hit area.
                scnPuerta=new Scene() {
                    Texture backTex;
                    Texture puertaTex1;
                    Texture puertaTex2;
                    MyActor option;
                    MyActor backgroundPuerta;
                    MyActor CerraduraEvent;
                    MyActor salidaEvent;
                    MyActor back;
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
                        // Two images: puertaTex1 before the lock is opened and puertaTex2 after.
                        puertaTex1=new Texture(path+"zoomPuertaCerrada.jpg");
                        puertaTex2=new Texture(path+"zoomPuertaAbierta.jpg");
                        backTex =new Texture("graphics/selectLevel/back.png");
                        super.loadTextures();
                    }

                    @Override
                    public void loadActors() {
                        backgroundPuerta = new MyActor(new TextureRegion(puertaTex1));
                        backgroundPuerta.setBounds(w / 80, h / 7 + h / 50, w * 8 / 9 - w / 80 - w / 80, 6 * h / 7 - h / 50 - h / 50);
                        back = new MyActor(new TextureRegion(backTex));
                        back.setBounds(w * 8 / 9 - w / 14, h / 7 - h / 100, w / 14, h / 9);
                        option = new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
                        option.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40, w / 16, h / 10);

                        sprite = new Sprite(optionTex);
                        sprite.setBounds(w * 8 / 9 - w / 15, h - h / 8 + h / 40, w / 16, h / 10);
                        sprite.setOrigin(w / 32, h / 20);
                        // CerraduraEvent covers the lock. salidaEvent gets only a position here;
                        // its handler below is reachable once the lock handler gives it a size.
                        CerraduraEvent=new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
                        CerraduraEvent.setBounds(w/3,h/2-h/4,w/3,(h/4)+(h/4));
                        salidaEvent=new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
                        salidaEvent.setPosition(w/4,h/5);
                        super.loadActors();
                    }

                    @Override
                    public void loadEvents() {

                        // The close-up's stage is disposed before the main view's stage is
                        // rebuilt. The shared actors survive, because disposing a Stage does not
                        // dispose the textures its actors draw.
                        back.addListener(new ClickListener() {
                            @Override
                            public void clicked(InputEvent event, float x, float y) {
                                stagePuertaFinal.dispose();
                                scenePrincipal1.loadStage();
                                game_Lvl4.setScreen(scenePrincipal1);

                            }

                        });
                        option.addListener(new ClickListener() {
                            @Override
                            public void clicked(InputEvent event, float x, float y) {
                                activateRotation = false;
                            }

                        });
                        CerraduraEvent.addListener(new ClickListener() {
                            @Override
                            public void clicked(InputEvent event, float x, float y) {
                                // Reacts only while item 3 is selected. It then spends the item
                                // (unselected, size 0), shows the open-door image, shrinks the
                                // lock and back button to zero size so they stop reacting, and
                                // sizes the exit to w/3 × (h/2 + h/8).
                                if(arrayItems[3].isSelected){
                                    game_Lvl4.manager.playSound(2);
                                    arrayItems[3].isSelected=false;
                                    backgroundPuerta.setRegion(new TextureRegion(puertaTex2));
                                    arrayItems[3].setSize(0,0);
                                    CerraduraEvent.setSize(0,0);
                                    back.setSize(0,0);
                                    salidaEvent.setSize(w/3,h/2+h/8);

                                }

                            }

                        });
                        salidaEvent.addListener(new ClickListener() {
                            @Override
                            public void clicked(InputEvent event, float x, float y) {
                                salidaEvent.setSize(0,0);
                                // If getLevel() returns anything other than 4, for example 6, the
                                // player is left unchanged; loadLevel(5) runs either way.
                                if(4==game_Lvl4.player.getLevel()) {
                                    game_Lvl4.player.nextlevel();
                                }
                                game_Lvl4.loadLevel(5);
                            }

                        });
                        super.loadEvents();
                    }

                    @Override
                    public void loadStage() {
                        // Each visit gets a new Stage. StretchViewport(w, h) uses the screen size
                        // read at startup as the world size, so the fraction-of-w/h bounds map
                        // onto the screen.
                        stagePuertaFinal=new Stage(new StretchViewport(w,h));
                        Gdx.input.setInputProcessor(stagePuertaFinal);

                        // Add order is draw order: background, frame, column, strip, controls and
                        // items, and finally the option panel, so the panel slides over everything
                        // when open.
                        stagePuertaFinal.addActor(backgroundPuerta);
                        stagePuertaFinal.addActor(marco);
                        stagePuertaFinal.addActor(inventary);
                        stagePuertaFinal.addActor(madera);
                        stagePuertaFinal.addActor(back);
                        stagePuertaFinal.addActor(CerraduraEvent);
                        loadItemsToInventary(stagePuertaFinal);
                        stagePuertaFinal.addActor(salidaEvent);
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
                        // Every render here follows the same sequence: clear, act and draw the
                        // stage, advance any item animation, step moveLogicOption, then draw the
                        // rotated gear sprite through the shared batch on top of the stage.
                        Gdx.gl.glClearColor(0, 0, 0, 0);
                        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
                        stagePuertaFinal.act();
                        stagePuertaFinal.draw();

                        // moveLogicOption runs in whichever scene is showing, so a panel that is
                        // opening or closing keeps moving after a screen change.
                        moveLogicOption();
                        sprite.setRotation(rot% 360);
                        batch.begin();
                        sprite.draw(batch);
                        // loadStage never adds option. Adding it here, after stage.draw, is what
                        // puts the gear's hit area on the active stage.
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
                // Close-up of the vase. Item 1 cracks it, and the key revealed inside becomes item
                // 3, which an Animation carries toward the inventary.
                scnJarron=new Scene() {
                    Texture backTex;
                    Texture JarronTex1;
                    Texture JarronTex2;
                    Texture jarronTex3;
                    MyActor option;
                    MyActor backgroundJarron;
                    MyActor llaveFinEvent;
                    MyActor grietaEvent;
                    MyActor back;
                    Stage stageJarron;
                    // Moves item 3 while its transicion flag is true. The back button ignores taps
                    // meanwhile, so this stage is not disposed while the item is still moving.
                    Animation llaveAnimation;

                    @Override
                    public void declarate() {
                        loadTextures();
                        loadActors();
                        // Creates llaveAnimation. render reads it from the very first frame, so it
                        // must exist before this scene is shown.
                        loadAnimations();
                        loadEvents();
                        super.declarate();
                    }

                    @Override
                    public void loadTextures() {
                        JarronTex1=new Texture(path+"zoomJarron.jpg");
                        JarronTex2=new Texture(path+"zoomJarron2.jpg");
                        jarronTex3=new Texture(path+"zoomJarron3.jpg");
                        backTex=new Texture("graphics/selectLevel/back.png");


                        super.loadTextures();
                    }

                    @Override
                    public void loadActors() {
                        backgroundJarron=new MyActor(new TextureRegion(JarronTex1));
                        backgroundJarron.setBounds(w /80,h /7+h /50,w *8/9-w /80-w /80,6*h /7-h /50-h /50);
                        back=new MyActor(new TextureRegion(backTex));
                        back.setBounds(w *8/9-w /14,h /7-h /100,w /14,h /9);
                        option=new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
                        option.setBounds(w *8/9-w /15,h -h /8+h /40,w /16,h /10);

                        sprite = new Sprite(optionTex);
                        sprite.setBounds(w *8/9-w /15,h -h /8+h /40,w /16,h /10);
                        sprite.setOrigin( w /32, h /20);
                        grietaEvent=new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
                        grietaEvent.setBounds(w /2-w /7,h /2-h /7,w /5,(h /4)+(h /10));
                        // Placed at grietaEvent's position. The crack handler gives it the crack's
                        // size, so the key's hit area appears exactly where the crack was.
                        llaveFinEvent=new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
                        llaveFinEvent.setPosition(w /2-w /7,h /2-h /7);

                        super.loadActors();
                    }

                    @Override
                    public void loadEvents() {
                        back.addListener(new ClickListener() {
                            @Override
                            public void clicked(InputEvent event, float x, float y) {
                                if(!llaveAnimation.transicion) {
                                    stageJarron.dispose();
                                    scenePrincipal1.loadStage();
                                    game_Lvl4.setScreen(scenePrincipal1);
                                }
                            }

                        });
                        option.addListener(new ClickListener() {
                            @Override
                            public void clicked(InputEvent event, float x, float y) {
                                activateRotation = false;
                            }

                        });
                        grietaEvent.addListener(new ClickListener() {
                            @Override
                            public void clicked(InputEvent event, float x, float y) {
                                // Requires item 1 to be selected. It spends the item and swaps the
                                // crack for llaveFinEvent, sized w/5 × (h/4 + h/10) like the
                                // crack.
                                if(arrayItems[1].isSelected){
                                    game_Lvl4.manager.playSound(15);
                                    arrayItems[1].isSelected=false;
                                    backgroundJarron.setRegion(new TextureRegion(JarronTex2));
                                    arrayItems[1].setSize(0,0);
                                    grietaEvent.setSize(0,0);
                                    llaveFinEvent.setSize(w/5,(h/4)+(h/10));
                                }
                            }

                        });
                        llaveFinEvent.addListener(new ClickListener() {
                            @Override
                            public void clicked(InputEvent event, float x, float y) {
                                game_Lvl4.manager.playSound(3);
                                // Gives item 3 its size and puts it at the crack's corner, which
                                // is the point passed as the last two arguments to llaveAnimation;
                                // then it starts that animation.
                                arrayItems[3].setBounds(w /2-w /7,h /2-h /7,w /16,h/9);
                                backgroundJarron.setRegion(new TextureRegion(jarronTex3));
                                llaveFinEvent.setSize(0,0);
                                llaveAnimation.transicion=true;
                            }

                        });
                        super.loadEvents();
                    }

                    @Override
                    public void loadStage() {
                        stageJarron=new Stage(new StretchViewport(w,h));
                        Gdx.input.setInputProcessor(stageJarron);

                        stageJarron.addActor(backgroundJarron);
                        stageJarron.addActor(marco);
                        stageJarron.addActor(inventary);
                        stageJarron.addActor(madera);
                        stageJarron.addActor(back);

                        loadItemsToInventary(stageJarron);
                        stageJarron.addActor(llaveFinEvent);
                        stageJarron.addActor(grietaEvent);
                        stageJarron.addActor(backgroundOption);
                        stageJarron.addActor(rate);
                        stageJarron.addActor(menu);
                        stageJarron.addActor(backOption);
                        stageJarron.addActor(info);
                        stageJarron.addActor(music);
                        stageJarron.addActor(fx);
                        stageJarron.addActor(reset);
                        super.loadStage();
                    }

                    @Override
                    public void loadAnimations() {
                        // After the item come two points: first a point inside the inventary
                        // column (x = 8w/9 + w/35), then the point where the click handler puts
                        // the item. render calls moveItemTo every frame while transicion is true.
                        llaveAnimation=new Animation(arrayItems[3],8*w /9+w /35,h -h /2+h /60,w /2-w /7,h /2-h /7);
                        super.loadAnimations();
                    }

                    @Override
                    public void render(float delta) {
                        Gdx.gl.glClearColor(0, 0, 0, 0);
                        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
                        stageJarron.act();
                        stageJarron.draw();
                        if(llaveAnimation.transicion){
                            llaveAnimation.moveItemTo();
                        }
                        moveLogicOption();
                        sprite.setRotation(rot% 360);
                        batch.begin();
                        sprite.draw(batch);
                        stageJarron.addActor(option);
                        batch.end();
                        super.render(delta);
                    }

                    @Override
                    public void dispose() {
                        JarronTex1.dispose();
                        JarronTex2.dispose();
                        jarronTex3.dispose();
                        backTex.dispose();
                        stageJarron.dispose();
                        super.dispose();
                    }
                };
                // A close-up with only a back button and the option panel; it holds no puzzle
                // logic of its own.
                scnPuzzle=new Scene() {
                    Texture backTex;
                    Texture puzzleTex;
                    MyActor option;
                    MyActor backgroundPuzzle;
                    MyActor back;
                    Stage stagePuzzle;
                    @Override
                    public void declarate() {
                        loadTextures();
                        loadActors();
                        loadEvents();
                        super.declarate();
                    }

                    @Override
                    public void loadTextures() {
                        puzzleTex=new Texture(path+"zoomPuzzle.jpg");
                        backTex= new Texture("graphics/selectLevel/back.png");
                        super.loadTextures();
                    }

                    @Override
                    public void loadActors() {
                        backgroundPuzzle =new MyActor(new TextureRegion(puzzleTex));
                        backgroundPuzzle.setBounds(w / 80, h / 7 + h / 50, w * 8 / 9 - w / 80 - w / 80, 6 * h / 7 - h / 50 - h / 50);
                        back=new MyActor(new TextureRegion(backTex));
                        back.setBounds(w * 8 / 9 - w / 14, h / 7 - h / 100, w / 14, h / 9);
                        option=new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
                        option.setBounds(w *8/9-w /15,h -h /8+h /40,w /16,h /10);

                        sprite = new Sprite(optionTex);
                        sprite.setBounds(w *8/9-w /15,h -h /8+h /40,w /16,h /10);
                        sprite.setOrigin( w /32, h /20);
                        super.loadActors();
                    }

                    @Override
                    public void loadEvents() {
                        back.addListener(new ClickListener() {
                            @Override
                            public void clicked(InputEvent event, float x, float y) {
                                stagePuzzle.dispose();
                                scenePrincipal1.loadStage();
                                game_Lvl4.setScreen(scenePrincipal1);

                            }

                        });
                        option.addListener(new ClickListener(){
                            @Override
                            public void clicked(InputEvent event, float x, float y) {
                                activateRotation=false;
                            }
                        });
                        super.loadEvents();
                    }

                    @Override
                    public void loadStage() {
                        stagePuzzle=new Stage(new StretchViewport(w,h));
                        Gdx.input.setInputProcessor(stagePuzzle);
                        stagePuzzle.addActor(backgroundPuzzle);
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
                    }

                    @Override
                    public void render(float delta) {
                        Gdx.gl.glClearColor(0, 0, 0, 0);
                        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
                        stagePuzzle.act();
                        stagePuzzle.draw();
                        moveLogicOption();
                        sprite.setRotation(rot% 360);
                        batch.begin();
                        sprite.draw(batch);
                        stagePuzzle.addActor(option);
                        batch.end();
                        super.render(delta);
                    }

                    @Override
                    public void dispose() {
                        puzzleTex.dispose();
                        backTex.dispose();
                        stagePuzzle.dispose();
                        super.dispose();
                    }
                };
                // Close-up of the cabinet. Item 2 opens the padlock and reveals an entrance to
                // scnDentroAparador, which this scene declares and disposes along with itself.
                scnAparador=new Scene(){
                    Texture aparadorTex;
                    Texture aparadorTex2;
                    Texture backTex;
                    MyActor option;
                    MyActor backgroundAparador;
                    MyActor entradaEvent;
                    MyActor candadoEvent;
                    MyActor back;
                    Stage stageAparador;
                    Scene scnDentroAparador;

                    @Override
                    public void declarate() {
                        loadTextures();
                        loadActors();
                        loadEvents();
                        loadScenes();
                        // The inner scene is built and declared as part of this scene's declarate,
                        // so both are ready before the first tap.
                        scnDentroAparador.declarate();
                        super.declarate();
                    }

                    @Override
                    public void loadTextures() {
                        aparadorTex=new Texture(path+"zoomAparadorCerrado1.jpg");
                        aparadorTex2=new Texture(path+"zoomAparadorCerrado2.jpg");
                        backTex= new Texture("graphics/selectLevel/back.png");
                        super.loadTextures();
                    }

                    @Override
                    public void loadActors() {
                        backgroundAparador=new MyActor(new TextureRegion(aparadorTex));
                        backgroundAparador.setBounds(w /80,h /7+h /50,w *8/9-w /80-w /80,6*h /7-h /50-h /50);
                        candadoEvent=new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
                        // candadoEvent covers the padlock. entradaEvent gets a size only when the
                        // padlock opens, and only then can it receive taps.
                        candadoEvent.setBounds(w /20,h /2-h /7,(w /5)+(w /9),h /3);
                        entradaEvent=new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
                        entradaEvent.setPosition(w /30,h /2-h /10);
                        back=new MyActor(new TextureRegion(backTex));
                        back.setBounds(w *8/9-w /14,h /7-h /100,w /14,h /9);
                        option=new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
                        option.setBounds(w *8/9-w /15,h -h /8+h /40,w /16,h /10);

                        sprite = new Sprite(optionTex);
                        sprite.setBounds(w *8/9-w /15,h -h /8+h /40,w /16,h /10);
                        sprite.setOrigin( w /32, h /20);

                        super.loadActors();
                    }

                    @Override
                    public void loadEvents() {
                        back.addListener(new ClickListener() {
                            @Override
                            public void clicked(InputEvent event, float x, float y) {
                                stageAparador.dispose();
                                scenePrincipal1.loadStage();
                                game_Lvl4.setScreen(scenePrincipal1);

                            }

                        });
                        option.addListener(new ClickListener(){
                            @Override
                            public void clicked(InputEvent event, float x, float y) {
                                activateRotation=false;
                            }
                        });
                        candadoEvent.addListener(new ClickListener() {
                            @Override
                            public void clicked(InputEvent event, float x, float y) {
                                // Requires item 2 to be selected. It swaps the image, shrinks the
                                // padlock to zero, sizes the entrance to w/4 × h/3, and spends the
                                // key.
                                if(arrayItems[2].isSelected){
                                    backgroundAparador.setRegion(new TextureRegion(aparadorTex2));
                                    candadoEvent.setSize(0,0);
                                    entradaEvent.setSize(w/4,h/3);
                                    arrayItems[2].isSelected=false;
                                    arrayItems[2].setSize(0,0);

                                    game_Lvl4.manager.playSound(2);
                                }

                            }

                        });
                        entradaEvent.addListener(new ClickListener() {
                            @Override
                            public void clicked(InputEvent event, float x, float y) {
                                // The inner scene's stage is built, and takes input, before this
                                // stage is disposed and the screen switches.
                                scnDentroAparador.loadStage();

                                stageAparador.dispose();
                                game_Lvl4.setScreen(scnDentroAparador);
                                // The sound plays after the screen switch, from the handler that
                                // has just disposed this stage.
                                game_Lvl4.manager.playSound(16);

                            }

                        });
                        super.loadEvents();
                    }

                    @Override
                    public void loadScenes() {
                        // Inside the cabinet are two locks in sequence: a pattern of sphere taps
                        // activates a nine-key pad, and a three-key code equal to codigoCorrecto
                        // reveals the hammer, which becomes item 1.
                        scnDentroAparador=new Scene(){
                            Texture DAparadorTex;
                            Texture DAparadorTex2;
                            Texture DAparadorTex3;
                            Texture backTex;
                            Texture esfera1Tex;
                            Texture esfera2Tex;
                            MyActor option;
                            MyActor backgroundDAparador;
                            MyActor martilloEvent;
                            // Four spheres are tapped in a pattern, and nine keypad buttons form a
                            // 3×3 grid.
                            MyActor[] arrayEsferas=new MyActor[4];
                            MyActor[] arrayBotones=new MyActor[9];
                            MyActor back;
                            Animation martilloAnimation;
                            Stage stageDAparador;

                            // claveActual holds at most the last 10 sphere taps as the digits 1 to
                            // 4. codigoActual holds keypad digits, counted by cantNumeros and
                            // never more than 3.
                            String claveActual="";
                            String codigoActual="";
                            String codigoCorrecto="328";

                            int cantNumeros=0;
                            // activateBolas gates the spheres and activateTeclado the keypad. The
                            // spheres come first, the keypad turns on once VerificarClave accepts,
                            // and neither reacts again once the code is accepted.
                            boolean activateBolas=true;
                            boolean activateTeclado=false;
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
                                // Three images: closed, shown from the start; DAparadorTex2, which
                                // verificarAcceso shows once the code matches; and DAparadorTex3,
                                // shown once the hammer is taken.
                                DAparadorTex=new Texture(path+"zoomAparadorAbierto.jpg");
                                DAparadorTex2=new Texture(path+"zoomAparadorAbierto2.jpg");
                                DAparadorTex3=new Texture(path+"zoomAparadorAbierto3.jpg");

                                esfera1Tex=new Texture(path+"esfera1.png");
                                esfera2Tex=new Texture(path+"esfera2.png");
                                backTex= new Texture("graphics/selectLevel/back.png");
                                super.loadTextures();
                            }

                            @Override
                            public void loadActors() {
                                backgroundDAparador=new MyActor(new TextureRegion(DAparadorTex));
                                backgroundDAparador.setBounds(w /80,h /7+h /50,w *8/9-w /80-w /80,6*h /7-h /50-h /50);
                                martilloEvent=new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
                                // Only a position here; verificarAcceso gives it its size once the
                                // code matches.
                                martilloEvent.setPosition(w /4,h /5+h /15);
                                back=new MyActor(new TextureRegion(backTex));
                                back.setBounds(w *8/9-w /14,h /7-h /100,w /14,h /9);
                                option=new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
                                option.setBounds(w *8/9-w /15,h -h /8+h /40,w /16,h /10);

                                sprite = new Sprite(optionTex);
                                sprite.setBounds(w *8/9-w /15,h -h /8+h /40,w /16,h /10);
                                sprite.setOrigin( w /32, h /20);
                                // The spheres sit in a row at x = w/5 + w/60 + (w/9)·i. On w = 900
                                // that is 195, 295, 395 and 495.
                                for (int i=0;i<arrayEsferas.length;i++){
                                    arrayEsferas[i]=new MyActor(new TextureRegion(esfera1Tex));
                                    arrayEsferas[i].setBounds(w/5+w/60+(w/9)*i,h/2+h/6,w/12,h/6-h/65);
                                }
                                // Keypad rows: indices 0-2 are lowest (y = h/2 - h/6), 3-5 in the
                                // middle and 6-8 at the top, with each column w/18 apart. Button i
                                // loads path + (i+1) + .png, so index 0 loads 1.png.
                                for (int i = 0; i <3 ; i++) {
                                    arrayBotones[i]=new MyActor(new TextureRegion(new Texture(path+(i+1)+".png")));
                                    arrayBotones[i].setBounds(w/2+i*(w/18)+w/80,h/2-h/6,w/20,h/15);
                                }
                                for (int i = 3; i <6 ; i++) {
                                    arrayBotones[i]=new MyActor(new TextureRegion(new Texture(path+(i+1)+".png")));
                                    arrayBotones[i].setBounds(w/2+(i-3)*(w/18)+w/80,h/2-h/15,w/20,h/15);
                                }
                                for (int i = 6; i <9 ; i++) {
                                    arrayBotones[i]=new MyActor(new TextureRegion(new Texture(path+(i+1)+".png")));
                                    arrayBotones[i].setBounds(w/2+(i-6)*(w/18)+w/80,h/2+h/30,w/20,h/15);
                                }
                                super.loadActors();
                            }

                            @Override
                            public void loadEvents() {
                                back.addListener(new ClickListener() {
                                    @Override
                                    public void clicked(InputEvent event, float x, float y) {
                                        if(!martilloAnimation.transicion) {
                                            stageDAparador.dispose();
                                            scenePrincipal1.loadStage();
                                            game_Lvl4.setScreen(scenePrincipal1);
                                        }
                                    }

                                });
                                option.addListener(new ClickListener(){
                                    @Override
                                    public void clicked(InputEvent event, float x, float y) {
                                        activateRotation=false;
                                    }
                                });
                                // Every sphere listener works the same way: touchDown plays a
                                // sound and shows the pressed texture, and touchUp restores the
                                // texture and records the sphere's digit (sphere i records i+1).
                                arrayEsferas[0].addListener(new ClickListener() {
                                    @Override
                                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                        // Both touchDown and touchUp check activateBolas, so once
                                        // the spheres are solved, a tap neither changes their look
                                        // nor records a digit.
                                        if(activateBolas) {
                                            game_Lvl4.manager.playSound(3);
                                            arrayEsferas[0].setRegion(new TextureRegion(esfera2Tex));
                                        }
                                        return super.touchDown(event, x, y, pointer, button);
                                    }

                                    @Override
                                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                        if(activateBolas) {
                                            arrayEsferas[0].setRegion(new TextureRegion(esfera1Tex));
                                            // This keeps a sliding window of 10 taps. When the
                                            // window is full, every character shifts left one
                                            // place, dropping the oldest, and the new digit goes
                                            // last. Example: 1234123412 plus a tap on sphere 3
                                            // gives 2341234123.
                                            if (claveActual.length() == 10) {
                                                char[] tmp = claveActual.toCharArray();
                                                for (int i = 0; i < 9; i++) {
                                                    tmp[i] = tmp[i + 1];
                                                }
                                                tmp[9] = '1';
                                                claveActual = new String(tmp);
                                            } else {
                                                claveActual = claveActual + "1";
                                            }
                                            // The check runs after every tap, so the pattern can
                                            // begin at any point in a longer run of taps.
                                            VerificarClave();
                                        }
                                        super.touchUp(event, x, y, pointer, button);
                                    }
                                });
                                arrayEsferas[1].addListener(new ClickListener() {
                                    @Override
                                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                        if(activateBolas) {
                                            game_Lvl4.manager.playSound(3);
                                            arrayEsferas[1].setRegion(new TextureRegion(esfera2Tex));

                                        }
                                        return super.touchDown(event, x, y, pointer, button);
                                    }

                                    @Override
                                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                        if(activateBolas) {
                                            arrayEsferas[1].setRegion(new TextureRegion(esfera1Tex));
                                            if (claveActual.length() == 10) {
                                                char[] tmp = claveActual.toCharArray();
                                                for (int i = 0; i < 9; i++) {
                                                    tmp[i] = tmp[i + 1];
                                                }
                                                tmp[9] = '2';
                                                claveActual = new String(tmp);
                                            } else {
                                                claveActual = claveActual + "2";

                                            }
                                            VerificarClave();
                                        }
                                        super.touchUp(event, x, y, pointer, button);
                                    }
                                });
                                arrayEsferas[2].addListener(new ClickListener() {
                                    @Override
                                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                        if(activateBolas) {
                                            game_Lvl4.manager.playSound(3);
                                            arrayEsferas[2].setRegion(new TextureRegion(esfera2Tex));
                                        }
                                        return super.touchDown(event, x, y, pointer, button);
                                    }

                                    @Override
                                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                        if(activateBolas) {
                                            arrayEsferas[2].setRegion(new TextureRegion(esfera1Tex));
                                            if (claveActual.length() == 10) {
                                                char[] tmp = claveActual.toCharArray();
                                                for (int i = 0; i < 9; i++) {
                                                    tmp[i] = tmp[i + 1];
                                                }
                                                tmp[9] = '3';
                                                claveActual = new String(tmp);
                                            } else {
                                                claveActual = claveActual + "3";

                                            }
                                            VerificarClave();
                                        }
                                        super.touchUp(event, x, y, pointer, button);
                                    }
                                });
                                arrayEsferas[3].addListener(new ClickListener() {
                                    @Override
                                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                        if(activateBolas) {
                                            game_Lvl4.manager.playSound(3);
                                            arrayEsferas[3].setRegion(new TextureRegion(esfera2Tex));
                                        }
                                        return super.touchDown(event, x, y, pointer, button);
                                    }

                                    @Override
                                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                        if(activateBolas) {
                                            arrayEsferas[3].setRegion(new TextureRegion(esfera1Tex));
                                            if (claveActual.length() == 10) {
                                                char[] tmp = claveActual.toCharArray();
                                                for (int i = 0; i < 9; i++) {
                                                    tmp[i] = tmp[i + 1];
                                                }
                                                tmp[9] = '4';
                                                claveActual = new String(tmp);
                                            } else {
                                                claveActual = claveActual + "4";

                                            }
                                            VerificarClave();
                                        }
                                        super.touchUp(event, x, y, pointer, button);
                                    }
                                });

                                // All keypad keys share one rule. While the keypad is active and
                                // fewer than 3 digits are in, a tap plays a sound, swaps the key
                                // to its r.png pressed look, counts the digit and appends it.
                                arrayBotones[0].addListener(new ClickListener(){
                                    @Override
                                    public void clicked(InputEvent event, float x, float y) {
                                        if (activateTeclado && cantNumeros < 3) {
                                            game_Lvl4.manager.playSound(12);
                                            // Each press loads a fresh Texture for the pressed
                                            // look and disposes the one it replaces.
                                            arrayBotones[0].getRegion().getTexture().dispose();
                                            arrayBotones[0].setRegion(new TextureRegion(new Texture(path+1+"r.png")));
                                            cantNumeros++;
                                            codigoActual += "1";
                                            // Example: keys 1, 5, 2 leave codigoActual at 152 just
                                            // before this call empties it and sets cantNumeros
                                            // back to 0.
                                            if(cantNumeros==3){
                                                numerosOriginales();
                                            }

                                        }
                                        super.clicked(event, x, y);
                                    }
                                });
                                arrayBotones[1].addListener(new ClickListener(){
                                    @Override
                                    public void clicked(InputEvent event, float x, float y) {
                                        if(activateTeclado&cantNumeros<3) {
                                            game_Lvl4.manager.playSound(12);
                                            arrayBotones[1].getRegion().getTexture().dispose();
                                            arrayBotones[1].setRegion(new TextureRegion(new Texture(path + 2 + "r.png")));
                                            cantNumeros++;
                                            codigoActual += "2";
                                            if(cantNumeros==3){
                                                numerosOriginales();
                                            }

                                        }
                                        super.clicked(event, x, y);
                                    }
                                });
                                arrayBotones[2].addListener(new ClickListener(){
                                    @Override
                                    public void clicked(InputEvent event, float x, float y) {
                                        if(activateTeclado&cantNumeros<3) {
                                            game_Lvl4.manager.playSound(12);
                                            arrayBotones[2].getRegion().getTexture().dispose();
                                            arrayBotones[2].setRegion(new TextureRegion(new Texture(path+3+"r.png")));
                                            cantNumeros++;
                                            codigoActual+="3";
                                            if(cantNumeros==3){
                                                numerosOriginales();
                                            }

                                        }
                                        super.clicked(event, x, y);
                                    }
                                });
                                arrayBotones[3].addListener(new ClickListener(){
                                    @Override
                                    public void clicked(InputEvent event, float x, float y) {
                                        if(activateTeclado&cantNumeros<3) {
                                            game_Lvl4.manager.playSound(12);
                                            arrayBotones[3].getRegion().getTexture().dispose();
                                            arrayBotones[3].setRegion(new TextureRegion(new Texture(path+4+"r.png")));
                                            cantNumeros++;
                                            codigoActual+="4";
                                            if(cantNumeros==3){
                                                numerosOriginales();
                                            }

                                        }
                                        super.clicked(event, x, y);
                                    }
                                });
                                arrayBotones[4].addListener(new ClickListener(){
                                    @Override
                                    public void clicked(InputEvent event, float x, float y) {
                                        if(activateTeclado&cantNumeros<3) {
                                            game_Lvl4.manager.playSound(12);
                                            arrayBotones[4].getRegion().getTexture().dispose();
                                            arrayBotones[4].setRegion(new TextureRegion(new Texture(path+5+"r.png")));
                                            cantNumeros++;
                                            codigoActual+="5";
                                            if(cantNumeros==3){
                                                numerosOriginales();
                                            }
                                        }
                                        super.clicked(event, x, y);
                                    }
                                });
                                arrayBotones[5].addListener(new ClickListener(){
                                    @Override
                                    public void clicked(InputEvent event, float x, float y) {
                                        if(activateTeclado&cantNumeros<3) {
                                            game_Lvl4.manager.playSound(12);
                                            arrayBotones[5].getRegion().getTexture().dispose();
                                            arrayBotones[5].setRegion(new TextureRegion(new Texture(path+"6r.png")));
                                            cantNumeros++;
                                            codigoActual+="6";
                                            if(cantNumeros==3){
                                                numerosOriginales();
                                            }
                                        }
                                        super.clicked(event, x, y);
                                    }
                                });
                                arrayBotones[6].addListener(new ClickListener(){
                                    @Override
                                    public void clicked(InputEvent event, float x, float y) {
                                        if(activateTeclado&cantNumeros<3) {
                                            game_Lvl4.manager.playSound(12);
                                            arrayBotones[6].getRegion().getTexture().dispose();
                                            arrayBotones[6].setRegion(new TextureRegion(new Texture(path+"7r.png")));
                                            cantNumeros++;
                                            codigoActual+="7";
                                            if(cantNumeros==3){
                                                numerosOriginales();
                                            }
                                        }
                                        super.clicked(event, x, y);
                                    }
                                });
                                arrayBotones[7].addListener(new ClickListener(){
                                    @Override
                                    public void clicked(InputEvent event, float x, float y) {
                                        if(activateTeclado&cantNumeros<3) {
                                            game_Lvl4.manager.playSound(12);
                                            arrayBotones[7].getRegion().getTexture().dispose();
                                            arrayBotones[7].setRegion(new TextureRegion(new Texture(path+"8r.png")));
                                            cantNumeros++;
                                            codigoActual+="8";
                                            if(cantNumeros==3){
                                                // Here a third digit calls verificarAcceso. On the
                                                // other keys a third digit only resets the entry, so
                                                // the code is compared to codigoCorrecto only when
                                                // this key is the last one pressed.
                                                verificarAcceso();
                                            }
                                        }
                                        super.clicked(event, x, y);
                                    }
                                });
                                arrayBotones[8].addListener(new ClickListener(){
                                    @Override
                                    public void clicked(InputEvent event, float x, float y) {
                                        if(activateTeclado&cantNumeros<3) {
                                            game_Lvl4.manager.playSound(12);
                                            arrayBotones[8].getRegion().getTexture().dispose();
                                            arrayBotones[8].setRegion(new TextureRegion(new Texture(path+"9r.png")));
                                            cantNumeros++;
                                            codigoActual+="9";
                                            if(cantNumeros==3){
                                                numerosOriginales();
                                            }
                                        }
                                        super.clicked(event, x, y);
                                    }
                                });
                                // Reachable only after verificarAcceso has given it a size. Taking
                                // the hammer sizes item 1 at the hammer's spot, starts
                                // martilloAnimation and shows the emptied cabinet image.
                                martilloEvent.addListener(new ClickListener() {
                                    @Override
                                    public void clicked(InputEvent event, float x, float y) {
                                        game_Lvl4.manager.playSound(3);
                                        martilloEvent.setSize(0,0);
                                        arrayItems[1].setBounds(w/4+w/20,h/5+h/15+h/6,w/14,h/9);
                                        martilloAnimation.transicion=true;
                                        backgroundDAparador.setRegion(new TextureRegion(DAparadorTex3));
                                        super.clicked(event, x, y);
                                    }
                                });
                                super.loadEvents();
                            }
                            // Example: keys 3, 2, 8 give 328, which equals codigoCorrecto; the
                            // keypad is switched off and the hammer area is sized to w/7 × h/3,
                            // while the pressed key looks and cantNumeros at 3 stay as they are.
                            // Keys 1, 2, 8 give 128, which clears the entry for another try.
                            public void verificarAcceso(){
                                if(codigoActual.equals(codigoCorrecto)) {
                                    activateTeclado=false;
                                    backgroundDAparador.setRegion(new TextureRegion(DAparadorTex2));
                                    martilloEvent.setSize(w/7,h/3);
                                    game_Lvl4.manager.playSound(14);

                                }
                                else{
                                    numerosOriginales();
                                    game_Lvl4.manager.playSound(13);

                                }
                            }
                            // Empties the entry and gives every key a newly loaded normal texture,
                            // disposing the texture the key held before, whether that was its
                            // pressed or its normal look.
                            public void numerosOriginales(){
                                codigoActual="";
                                cantNumeros=0;
                                for (int i = 0; i <arrayBotones.length ; i++) {
                                    arrayBotones[i].getRegion().getTexture().dispose();
                                    arrayBotones[i].setRegion(new TextureRegion(new Texture(path + (i + 1) + ".png")));}

                            }

                            // La clave se acepta según cuántas veces aparece cada esfera en las últimas 10 pulsaciones
                            public void VerificarClave() {
                                // The required counts 1, 3, 2 and 4 add up to 10, so only a full
                                // window can pass. Example: taps on spheres 4, 4, 2, 3, 4, 2, 1,
                                // 3, 2, 4 give counts 1, 3, 2, 4 and unlock the keypad; the order
                                // inside the window does not matter.
                                int cant1 = 0;
                                int cant2 = 0;
                                int cant3 = 0;
                                int cant4 = 0;


                                for (int i = 0; i < claveActual.length(); i++) {
                                    if (claveActual.charAt(i) == '1') {
                                        cant1++;
                                    } else if (claveActual.charAt(i) == '2') {
                                        cant2++;
                                    } else if (claveActual.charAt(i) == '3') {
                                        cant3++;
                                    } else if (claveActual.charAt(i) == '4') {
                                        cant4++;
                                    }
                                }
                                // On success the spheres stop responding and all show their
                                // pressed texture, and the keypad becomes active.
                                if (cant1 == 1 & cant2 == 3 & cant3 == 2 & cant4 == 4) {
                                    activateBolas = false;
                                    activateTeclado = true;
                                    for (int i = 0; i < arrayEsferas.length; i++) {
                                        arrayEsferas[i].setRegion(new TextureRegion(esfera2Tex));
                                    }

                                }
                            }

                            @Override
                            public void loadAnimations() {
                                // This follows the same pattern as the other item animations:
                                // first a point in the inventary column (x = 92w/100), then the
                                // point where martilloEvent's handler puts item 1.
                                martilloAnimation=new Animation(arrayItems[1],92*w/100,h /2+h /90,w /4+w /20,h /5+h /15+h /6);

                                super.loadAnimations();
                            }

                            @Override
                            public void loadStage() {
                                stageDAparador=new Stage(new StretchViewport(w,h));
                                Gdx.input.setInputProcessor(stageDAparador);
                                stageDAparador.addActor(backgroundDAparador);
                                stageDAparador.addActor(marco);
                                stageDAparador.addActor(inventary);
                                stageDAparador.addActor(madera);
                                stageDAparador.addActor(back);
                                loadItemsToInventary(stageDAparador);
                                // The spheres and keys are added after the items and before
                                // martilloEvent, so they draw over the cabinet image.
                                for (int i=0;i<arrayEsferas.length;i++) {
                                    stageDAparador.addActor(arrayEsferas[i]);
                                }
                                for (int i = 0; i <arrayBotones.length ; i++) {
                                    stageDAparador.addActor(arrayBotones[i]);
                                }
                                stageDAparador.addActor(martilloEvent);
                                stageDAparador.addActor(backgroundOption);
                                stageDAparador.addActor(rate);
                                stageDAparador.addActor(menu);
                                stageDAparador.addActor(backOption);
                                stageDAparador.addActor(info);
                                stageDAparador.addActor(music);
                                stageDAparador.addActor(fx);
                                stageDAparador.addActor(reset);

                                super.loadStage();
                            }

                            @Override
                            public void render(float delta) {
                                Gdx.gl.glClearColor(0, 0, 0, 0);
                                Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
                                stageDAparador.act();
                                stageDAparador.draw();
                                if(martilloAnimation.transicion){
                                    martilloAnimation.moveItemTo();
                                }
                                moveLogicOption();
                                sprite.setRotation(rot% 360);
                                batch.begin();
                                sprite.draw(batch);
                                stageDAparador.addActor(option);
                                batch.end();
                                super.render(delta);
                            }

                            @Override
                            public void dispose() {
                                DAparadorTex.dispose();
                                DAparadorTex2.dispose();
                                DAparadorTex3.dispose();
                                esfera1Tex.dispose();
                                esfera2Tex.dispose();
                                backTex.dispose();
                                stageDAparador.dispose();
                                super.dispose();
                            }
                        };
                        super.loadScenes();
                    }

                    @Override
                    public void loadStage() {
                        stageAparador=new Stage(new StretchViewport(w,h));
                        Gdx.input.setInputProcessor(stageAparador);

                        stageAparador.addActor(backgroundAparador);
                        stageAparador.addActor(marco);
                        stageAparador.addActor(inventary);
                        stageAparador.addActor(madera);
                        stageAparador.addActor(back);
                        loadItemsToInventary(stageAparador);
                        stageAparador.addActor(entradaEvent);
                        stageAparador.addActor(candadoEvent);
                        stageAparador.addActor(backgroundOption);
                        stageAparador.addActor(rate);
                        stageAparador.addActor(menu);
                        stageAparador.addActor(backOption);
                        stageAparador.addActor(info);
                        stageAparador.addActor(music);
                        stageAparador.addActor(fx);
                        stageAparador.addActor(reset);
                        super.loadStage();
                    }

                    @Override
                    public void render(float delta) {
                        Gdx.gl.glClearColor(0, 0, 0, 0);
                        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
                        stageAparador.act();
                        stageAparador.draw();

                        moveLogicOption();
                        sprite.setRotation(rot% 360);
                        batch.begin();
                        sprite.draw(batch);
                        stageAparador.addActor(option);
                        batch.end();
                        super.render(delta);
                    }

                    @Override
                    public void dispose() {
                        aparadorTex.dispose();
                        aparadorTex2.dispose();
                        backTex.dispose();
                        stageAparador.dispose();
                        // Disposes the nested inner scene too, so disposing scnAparador frees
                        // both.
                        scnDentroAparador.dispose();
                       super.dispose();
                    }
                };
                super.loadScenes();
            }

            @Override
            public void loadStage() {
                // This view has no back button; ChangeScreenDer and the four zoom areas are its
                // only exits.
                stageScn1_lvl4=new Stage(new StretchViewport(w,h));
                Gdx.input.setInputProcessor(stageScn1_lvl4);

                stageScn1_lvl4.addActor(scnPrincipal1);
                stageScn1_lvl4.addActor(marco);
                stageScn1_lvl4.addActor(inventary);
                stageScn1_lvl4.addActor(madera);
                loadItemsToInventary(stageScn1_lvl4);
                stageScn1_lvl4.addActor(ChangeScreenDer);
                stageScn1_lvl4.addActor(zoomJarron);
                stageScn1_lvl4.addActor(zoomAparador);
                stageScn1_lvl4.addActor(zoomPuerta);
                stageScn1_lvl4.addActor(zoomPuzzle);
                stageScn1_lvl4.addActor(backgroundOption);
                stageScn1_lvl4.addActor(rate);
                stageScn1_lvl4.addActor(menu);
                stageScn1_lvl4.addActor(backOption);
                stageScn1_lvl4.addActor(info);
                stageScn1_lvl4.addActor(music);
                stageScn1_lvl4.addActor(fx);
                stageScn1_lvl4.addActor(reset);
                super.loadStage();
            }

            @Override
            public void render(float delta) {
                Gdx.gl.glClearColor(0, 0, 0, 0);
                Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
                stageScn1_lvl4.act();
                stageScn1_lvl4.draw();
                moveLogicOption();
                sprite.setRotation(rot% 360);
                batch.begin();
                sprite.draw(batch);
                stageScn1_lvl4.addActor(option);
                batch.end();
                super.render(delta);
            }

            @Override
            public void dispose() {
                scnJarron.dispose();
                scnPuerta.dispose();
                scnAparador.dispose();
                scnPuzzle.dispose();
                background1Tex.dispose();
                botonDerechaTex.dispose();
                stageScn1_lvl4.dispose();
                batch.dispose();
                super.dispose();
            }

        };
        // The second main view: a button back to scenePrincipal1 and three hit areas that open
        // sceneNota, sceneCaja and sceneCuadro. sceneCuadro's zoomLlaveFuerte handler switches its
        // background to background2Tex2.
        scenePrincipal2=new Scene(){
            Texture background2Tex;
            Texture background2Tex2;

            Texture botonIzquierdaTex;

            Scene sceneNota;
            Scene sceneCaja;
            Scene sceneCuadro;

            MyActor scnPrincipal2;
            MyActor ChangeScreenIzq;
            MyActor option;
            MyActor zoomNota;
            MyActor zoomCajas;
            MyActor zoomCuadro;

            Stage stageScn2_lvl4;
            float w;
            float h;
            @Override
            public void declarate() {
                w=Gdx.graphics.getWidth();
                h=Gdx.graphics.getHeight();
                loadTextures();
                loadActors();
                loadEvents();
                loadScenes();
                sceneNota.declarate();
                sceneCaja.declarate();
                sceneCuadro.declarate();

                super.declarate();
            }

            @Override
            public void loadTextures() {
                background2Tex=new Texture( path+"scenePrincipal2.jpg");
                background2Tex2=new Texture( path+"scenePrincipal2_2.jpg");
                botonIzquierdaTex=new Texture( path+"boton izquierda.png");
                super.loadTextures();
            }

            @Override
            public void loadActors() {
                scnPrincipal2=new MyActor(new TextureRegion(background2Tex));
                scnPrincipal2.setBounds(w /80,h /7+h /50,w *8/9-w /80-w /80,6*h /7-h /50-h /50);
                ChangeScreenIzq=new MyActor(new TextureRegion(botonIzquierdaTex));
                ChangeScreenIzq.setBounds(w *8/9-w /14,h /7-h /100,w /14,h /9);
                zoomNota=new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
                zoomNota.setBounds(w /2-w /8,h /2+h /15,w /6,h /5);
                zoomCajas=new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
                zoomCajas.setBounds(w /12,h /2-h /4,w /4,h /4);
                zoomCuadro=new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
                zoomCuadro.setBounds(w /2+w /25,h /2+h /4,w /5,h /5);
                option=new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
                option.setBounds(w*8/9-w/15,h-h/8+h/40,w/16,h/10);
                sprite = new Sprite(optionTex);
                sprite.setBounds(w*8/9-w/15,h-h/8+h/40,w/16,h/10);
                sprite.setOrigin( w/32, h/20);
                super.loadActors();
            }

            @Override
            public void loadEvents() {
                option.addListener(new ClickListener(){
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        activateRotation=false;
                    }
                });
                ChangeScreenIzq.addListener(new ClickListener(){
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        // Unlike scenePrincipal1, this view's handlers dispose their own stage
                        // first and build the target's stage afterwards.
                        stageScn2_lvl4.dispose();
                        scenePrincipal1.loadStage();
                        game_Lvl4.setScreen(scenePrincipal1);
                    }
                });
                zoomNota.addListener(new ClickListener() {
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        stageScn2_lvl4.dispose();
                        sceneNota.loadStage();
                        game_Lvl4.setScreen(sceneNota);

                    }
                });
                zoomCajas.addListener(new ClickListener(){
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        stageScn2_lvl4.dispose();
                        sceneCaja.loadStage();
                        game_Lvl4.setScreen(sceneCaja);
                    }
                });
                zoomCuadro.addListener(new ClickListener(){
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        stageScn2_lvl4.dispose();
                        sceneCuadro.loadStage();
                        game_Lvl4.setScreen(sceneCuadro);
                    }
                });

                super.loadEvents();
            }

            @Override
            public void loadStage() {
                stageScn2_lvl4=new Stage(new StretchViewport(w,h));
                Gdx.input.setInputProcessor(stageScn2_lvl4);

                stageScn2_lvl4.addActor(scnPrincipal2);
                stageScn2_lvl4.addActor(marco);
                stageScn2_lvl4.addActor(inventary);
                stageScn2_lvl4.addActor(madera);
                stageScn2_lvl4.addActor(ChangeScreenIzq);
                loadItemsToInventary(stageScn2_lvl4);
                stageScn2_lvl4.addActor(zoomNota);
                stageScn2_lvl4.addActor(zoomCajas);
                stageScn2_lvl4.addActor(zoomCuadro);
                stageScn2_lvl4.addActor(backgroundOption);
                stageScn2_lvl4.addActor(rate);
                stageScn2_lvl4.addActor(menu);
                stageScn2_lvl4.addActor(backOption);
                stageScn2_lvl4.addActor(info);
                stageScn2_lvl4.addActor(music);
                stageScn2_lvl4.addActor(fx);
                stageScn2_lvl4.addActor(reset);
                super.loadStage();
            }

            @Override
            public void loadScenes() {
                // A close-up for viewing only: an image, a back button to scenePrincipal2, and the
                // option panel.
                sceneNota=new Scene() {
                    Texture backTex;
                    Texture notaTex;
                    MyActor option;
                    MyActor backgroundNota;
                    MyActor back;
                    Stage stageNota;
                    @Override
                    public void declarate() {
                        loadTextures();
                        loadActors();
                        loadEvents();
                        super.declarate();
                    }

                    @Override
                    public void loadTextures() {
                        notaTex=new Texture(path+"zoomNota.jpg");
                        backTex= new Texture("graphics/selectLevel/back.png");
                        super.loadTextures();
                    }

                    @Override
                    public void loadActors() {
                        backgroundNota =new MyActor(new TextureRegion(notaTex));
                        backgroundNota.setBounds(w / 80, h / 7 + h / 50, w * 8 / 9 - w / 80 - w / 80, 6 * h / 7 - h / 50 - h / 50);
                        back=new MyActor(new TextureRegion(backTex));
                        back.setBounds(w * 8 / 9 - w / 14, h / 7 - h / 100, w / 14, h / 9);
                        option=new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
                        option.setBounds(w *8/9-w /15,h -h /8+h /40,w /16,h /10);

                        sprite = new Sprite(optionTex);
                        sprite.setBounds(w *8/9-w /15,h -h /8+h /40,w /16,h /10);
                        sprite.setOrigin( w /32, h /20);
                        super.loadActors();
                    }

                    @Override
                    public void loadEvents() {
                        back.addListener(new ClickListener() {
                            @Override
                            public void clicked(InputEvent event, float x, float y) {
                                stageNota.dispose();
                                scenePrincipal2.loadStage();
                                game_Lvl4.setScreen(scenePrincipal2);

                            }

                        });
                        option.addListener(new ClickListener(){
                            @Override
                            public void clicked(InputEvent event, float x, float y) {
                                activateRotation=false;
                            }
                        });
                        super.loadEvents();
                    }

                    @Override
                    public void loadStage() {
                        stageNota=new Stage(new StretchViewport(w,h));
                        Gdx.input.setInputProcessor(stageNota);
                        stageNota.addActor(backgroundNota);
                        stageNota.addActor(marco);
                        stageNota.addActor(inventary);
                        stageNota.addActor(madera);
                        stageNota.addActor(back);
                        loadItemsToInventary(stageNota);
                        stageNota.addActor(backgroundOption);
                        stageNota.addActor(rate);
                        stageNota.addActor(menu);
                        stageNota.addActor(backOption);
                        stageNota.addActor(info);
                        stageNota.addActor(music);
                        stageNota.addActor(fx);
                        stageNota.addActor(reset);
                        super.loadStage();
                    }

                    @Override
                    public void render(float delta) {
                        Gdx.gl.glClearColor(0, 0, 0, 0);
                        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
                        stageNota.act();
                        stageNota.draw();
                        moveLogicOption();
                        sprite.setRotation(rot% 360);
                        batch.begin();
                        sprite.draw(batch);
                        stageNota.addActor(option);
                        batch.end();
                        super.render(delta);
                    }

                    @Override
                    public void dispose() {
                        notaTex.dispose();
                        backTex.dispose();
                        stageNota.dispose();
                        super.dispose();
                    }
                };
                // Close-up of the boxes. Tapping the picture hands out item 0, and an Animation
                // moves it toward the inventary; no item is needed.
                sceneCaja=new Scene(){
                    Texture backTex;
                    Texture cajaTex;
                    Texture cajaTex2;
                    MyActor option;
                    MyActor backgroundCaja;
                    MyActor cuadroEvent;
                    MyActor back;
                    Animation cuadroAnimation;
                    Stage stageCaja;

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
                        cajaTex=new Texture(path+"zoomCaja1.jpg");
                        cajaTex2=new Texture(path+"zoomCaja2.jpg");
                        backTex= new Texture("graphics/selectLevel/back.png");
                        super.loadTextures();
                    }

                    @Override
                    public void loadActors() {
                        backgroundCaja=new MyActor(new TextureRegion(cajaTex));
                        backgroundCaja.setBounds(w /80,h /7+h /50,w *8/9-w /80-w /80,6*h /7-h /50-h /50);
                        cuadroEvent=new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
                        cuadroEvent.setBounds(w /2-w /4,h /2-h /4,w /4,h /3);
                        back=new MyActor(new TextureRegion(backTex));
                        back.setBounds(w *8/9-w /14,h /7-h /100,w /14,h /9);
                        option=new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
                        option.setBounds(w *8/9-w /15,h -h /8+h /40,w /16,h /10);

                        sprite = new Sprite(optionTex);
                        sprite.setBounds(w *8/9-w /15,h -h /8+h /40,w /16,h /10);
                        sprite.setOrigin( w /32, h /20);
                        super.loadActors();
                    }

                    @Override
                    public void loadEvents() {
                        back.addListener(new ClickListener() {
                            @Override
                            public void clicked(InputEvent event, float x, float y) {
                                // Taps are ignored while item 0 is still moving, the same guard
                                // the other close-ups with animations use.
                                if(!cuadroAnimation.transicion) {
                                    stageCaja.dispose();
                                    scenePrincipal2.loadStage();
                                    game_Lvl4.setScreen(scenePrincipal2);
                                }

                            }

                        });
                        option.addListener(new ClickListener(){
                            @Override
                            public void clicked(InputEvent event, float x, float y) {
                                activateRotation=false;
                            }
                        });
                        cuadroEvent.addListener(new ClickListener(){
                            @Override
                            public void clicked(InputEvent event, float x, float y) {
                                // There is no selection check. The first tap takes the painting,
                                // then cuadroEvent shrinks to zero so it cannot fire again. Item 0
                                // is placed at (w/2, h/2) with size w/14 × h/9, which is the start
                                // point given to cuadroAnimation.
                                game_Lvl4.manager.playSound(3);
                                backgroundCaja.setRegion(new TextureRegion(cajaTex2));
                                cuadroEvent.setSize(0,0);
                                arrayItems[0].setBounds(w/2,h/2,w/14,h/9);
                                cuadroAnimation.transicion=true;
                            }
                        });
                        super.loadEvents();
                    }

                    @Override
                    public void loadAnimations() {
                        // The first point lies in the inventary column (x = w*8/9 + w/36); the
                        // second matches where cuadroEvent's handler drops item 0.
                        cuadroAnimation=new Animation(arrayItems[0],w*8/9+w/36,h-h/8,w /2,h/2);
                        super.loadAnimations();
                    }

                    @Override
                    public void loadStage() {
                        stageCaja=new Stage(new StretchViewport(w,h));
                        Gdx.input.setInputProcessor(stageCaja);
                        stageCaja.addActor(backgroundCaja);
                        stageCaja.addActor(marco);
                        stageCaja.addActor(inventary);
                        stageCaja.addActor(madera);
                        stageCaja.addActor(back);
                        loadItemsToInventary(stageCaja);
                        stageCaja.addActor(cuadroEvent);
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
                        Gdx.gl.glClearColor(0, 0, 0, 0);
                        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
                        stageCaja.act();
                        stageCaja.draw();
                        if(cuadroAnimation.transicion){
                            cuadroAnimation.moveItemTo();
                        }
                        moveLogicOption();
                        sprite.setRotation(rot% 360);
                        batch.begin();
                        sprite.draw(batch);
                        stageCaja.addActor(option);
                        batch.end();
                        super.render(delta);
                    }

                    @Override
                    public void dispose() {
                        cajaTex.dispose();
                        cajaTex2.dispose();
                        backTex.dispose();
                        stageCaja.dispose();
                        super.dispose();
                    }
                };
                // Close-up of the frame on the wall. Using item 0 on the hole reveals
                // zoomLlaveFuerte, which leads to scnLlave.
                sceneCuadro=new Scene(){
                    Texture cuadroTex;
                    Texture cuadroTex2;
                    Texture backTex;



                    MyActor option;
                    MyActor backgroundCuadro;
                    MyActor zoomLlaveFuerte;
                    MyActor huecoEvent;
                    MyActor back;



                    Scene scnLlave;

                    Stage stageCuadro;

                    @Override
                    public void declarate() {
                        loadTextures();
                        loadActors();
                        loadEvents();
                        loadScenes();
                        scnLlave.declarate();
                        super.declarate();
                    }

                    @Override
                    public void loadTextures() {
                        cuadroTex=new Texture(path+"zoomCuadro1.jpg");
                        cuadroTex2=new Texture(path+"zoomCuadro2.jpg");
                        backTex= new Texture("graphics/selectLevel/back.png");
                        super.loadTextures();
                    }

                    @Override
                    public void loadActors() {
                        backgroundCuadro=new MyActor(new TextureRegion(cuadroTex));
                        backgroundCuadro.setBounds(w /80,h /7+h /50,w *8/9-w /80-w /80,6*h /7-h /50-h /50);
                        huecoEvent=new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
                        huecoEvent.setBounds(w /2-w /5,h /2-h /7,w /5,h /3);

                        zoomLlaveFuerte=new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
                        zoomLlaveFuerte.setPosition(w /2,h /2-h /10);
                        back=new MyActor(new TextureRegion(backTex));
                        back.setBounds(w *8/9-w /14,h /7-h /100,w /14,h /9);
                        option=new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
                        option.setBounds(w *8/9-w /15,h -h /8+h /40,w /16,h /10);

                        sprite = new Sprite(optionTex);
                        sprite.setBounds(w *8/9-w /15,h -h /8+h /40,w /16,h /10);
                        sprite.setOrigin( w /32, h /20);

                        super.loadActors();
                    }

                    @Override
                    public void loadEvents() {
                        back.addListener(new ClickListener() {
                            @Override
                            public void clicked(InputEvent event, float x, float y) {
                                stageCuadro.dispose();
                                scenePrincipal2.loadStage();
                                game_Lvl4.setScreen(scenePrincipal2);

                            }

                        });
                        option.addListener(new ClickListener(){
                            @Override
                            public void clicked(InputEvent event, float x, float y) {
                                activateRotation=false;
                            }
                        });
                        huecoEvent.addListener(new ClickListener(){
                            @Override
                            public void clicked(InputEvent event, float x, float y) {
                                // Requires item 0 to be selected. It spends the item, switches to
                                // cuadroTex2 and sizes zoomLlaveFuerte to w/10 × h/2 at its preset
                                // position.
                                if(arrayItems[0].isSelected){
                                    game_Lvl4.manager.playSound(16);
                                    backgroundCuadro.setRegion(new TextureRegion(cuadroTex2));
                                    huecoEvent.setSize(0,0);
                                    arrayItems[0].isSelected=false;
                                    arrayItems[0].setSize(0,0);
                                    zoomLlaveFuerte.setSize(w/10,h/2);
                                }
                            }
                        });
                        zoomLlaveFuerte.addListener(new ClickListener() {
                            @Override
                            public void clicked(InputEvent event, float x, float y) {
                                // This changes the image of the scnPrincipal2 actor that
                                // scenePrincipal2 reuses, so that view shows background2Tex2 from
                                // its next loadStage on; then scnLlave opens.
                                scnPrincipal2.setRegion(new TextureRegion(background2Tex2));
                                stageCuadro.dispose();
                                scnLlave.loadStage();
                                game_Lvl4.setScreen(scnLlave);
                            }
                        });
                        super.loadEvents();
                    }

                    @Override
                    public void loadScenes() {
                        // A close-up that hands out item 2 through LlaveeAnimation when tapped.
                        // Its back button returns to scenePrincipal2, not to sceneCuadro.
                        scnLlave=new Scene(){
                            Texture llaveeTex;
                            Texture llaveeTex2;
                            Texture backTex;

                            MyActor option;
                            MyActor backgroundLlave;
                            MyActor LlaveeEvent;
                            MyActor back;

                            Animation LlaveeAnimation;
                            Stage stageLlave;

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
                                llaveeTex=new Texture(path+"zoomLlavee1.jpg");
                                llaveeTex2=new Texture(path+"zoomLlavee2.jpg");
                                backTex= new Texture("graphics/selectLevel/back.png");
                                super.loadTextures();
                            }

                            @Override
                            public void loadActors() {
                                backgroundLlave=new MyActor(new TextureRegion(llaveeTex));
                                backgroundLlave.setBounds(w /80,h /7+h /50,w *8/9-w /80-w /80,6*h /7-h /50-h /50);
                                LlaveeEvent=new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
                                LlaveeEvent.setBounds(w /4,h /3,w /4,h /3);
                                back=new MyActor(new TextureRegion(backTex));
                                back.setBounds(w *8/9-w /14,h /7-h /100,w /14,h /9);
                                option=new MyActor(new TextureRegion(new Texture("graphics/sinNada.png")));
                                option.setBounds(w *8/9-w /15,h -h /8+h /40,w /16,h /10);

                                sprite = new Sprite(optionTex);
                                sprite.setBounds(w *8/9-w /15,h -h /8+h /40,w /16,h /10);
                                sprite.setOrigin( w /32, h /20);
                                super.loadActors();
                            }

                            @Override
                            public void loadEvents() {
                                back.addListener(new ClickListener() {
                                    @Override
                                    public void clicked(InputEvent event, float x, float y) {
                                        if(!LlaveeAnimation.transicion) {
                                            stageLlave.dispose();
                                            scenePrincipal2.loadStage();
                                            game_Lvl4.setScreen(scenePrincipal2);
                                        }
                                    }

                                });
                                option.addListener(new ClickListener(){
                                    @Override
                                    public void clicked(InputEvent event, float x, float y) {
                                        activateRotation=false;
                                    }
                                });
                                LlaveeEvent.addListener(new ClickListener(){
                                    @Override
                                    public void clicked(InputEvent event, float x, float y) {
                                        game_Lvl4.manager.playSound(3);
                                        backgroundLlave.setRegion(new TextureRegion(llaveeTex2));
                                        LlaveeEvent.setSize(0,0);
                                        // Places item 2 at (w/2, h/2) with size w/14 × h/9, the
                                        // start point given to LlaveeAnimation.
                                        arrayItems[2].setBounds(w/2,h/2,w/14,h/9);
                                        LlaveeAnimation.transicion=true;
                                        super.clicked(event, x, y);
                                    }
                                });
                                super.loadEvents();
                            }

                            @Override
                            public void loadAnimations() {
                                // The first point lies in the inventary column (x = 8w/9 + w/40);
                                // the second is where LlaveeEvent's handler puts item 2.
                                LlaveeAnimation=new Animation(arrayItems[2],8*w/9+w/40,h-h/7+h/90,w/2,h/2);
                                super.loadAnimations();
                            }

                            @Override
                            public void loadStage() {
                                stageLlave=new Stage(new StretchViewport(w,h));
                                Gdx.input.setInputProcessor(stageLlave);
                                stageLlave.addActor(backgroundLlave);
                                stageLlave.addActor(marco);
                                stageLlave.addActor(inventary);
                                stageLlave.addActor(madera);
                                stageLlave.addActor(back);
                                loadItemsToInventary(stageLlave);
                                stageLlave.addActor(LlaveeEvent);
                                stageLlave.addActor(backgroundOption);
                                stageLlave.addActor(rate);
                                stageLlave.addActor(menu);
                                stageLlave.addActor(backOption);
                                stageLlave.addActor(info);
                                stageLlave.addActor(music);
                                stageLlave.addActor(fx);
                                stageLlave.addActor(reset);
                                super.loadStage();
                            }

                            @Override
                            public void render(float delta) {
                                Gdx.gl.glClearColor(0, 0, 0, 0);
                                Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
                                stageLlave.act();
                                stageLlave.draw();
                                if(LlaveeAnimation.transicion){
                                    LlaveeAnimation.moveItemTo();
                                }
                                moveLogicOption();
                                sprite.setRotation(rot% 360);
                                batch.begin();
                                sprite.draw(batch);
                                stageLlave.addActor(option);
                                batch.end();
                                super.render(delta);
                            }

                            @Override
                            public void dispose() {
                                llaveeTex.dispose();
                                llaveeTex2.dispose();
                                backTex.dispose();
                                stageLlave.dispose();
                                super.dispose();
                            }
                        };
                        super.loadScenes();
                    }

                    @Override
                    public void loadStage() {
                        stageCuadro=new Stage(new StretchViewport(w,h));
                        Gdx.input.setInputProcessor(stageCuadro);
                        stageCuadro.addActor(backgroundCuadro);
                        stageCuadro.addActor(marco);
                        stageCuadro.addActor(inventary);
                        stageCuadro.addActor(madera);
                        stageCuadro.addActor(back);
                        loadItemsToInventary(stageCuadro);
                        stageCuadro.addActor(zoomLlaveFuerte);
                        stageCuadro.addActor(huecoEvent);
                        stageCuadro.addActor(backgroundOption);
                        stageCuadro.addActor(rate);
                        stageCuadro.addActor(menu);
                        stageCuadro.addActor(backOption);
                        stageCuadro.addActor(info);
                        stageCuadro.addActor(music);
                        stageCuadro.addActor(fx);
                        stageCuadro.addActor(reset);
                        super.loadStage();
                    }

                    @Override
                    public void render(float delta) {
                        Gdx.gl.glClearColor(0, 0, 0, 0);
                        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
                        stageCuadro.act();
                        stageCuadro.draw();
                        moveLogicOption();
                        sprite.setRotation(rot% 360);
                        batch.begin();
                        sprite.draw(batch);
                        stageCuadro.addActor(option);
                        batch.end();
                        super.render(delta);
                    }

                    @Override
                    public void dispose() {
                        cuadroTex.dispose();
                        cuadroTex2.dispose();
                        backTex.dispose();
                        stageCuadro.dispose();
                        // Disposing sceneCuadro also disposes its nested scnLlave.
                        scnLlave.dispose();
                        super.dispose();
                    }
                };
                super.loadScenes();
            }

            @Override
            public void render(float delta) {
                Gdx.gl.glClearColor(0, 0, 0, 0);
                Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
                stageScn2_lvl4.act();
                stageScn2_lvl4.draw();

                moveLogicOption();
                sprite.setRotation(rot% 360);
                batch.begin();
                sprite.draw(batch);
                stageScn2_lvl4.addActor(option);
                batch.end();
                super.render(delta);
            }

            @Override
            public void dispose() {
                // Disposes the three close-ups before this view's own textures and stage; the
                // shared batch is disposed in scenePrincipal1's dispose instead.
                sceneNota.dispose();
                sceneCaja.dispose();
                sceneCuadro.dispose();

                background2Tex.dispose();
                background2Tex2.dispose();
                botonIzquierdaTex.dispose();
                stageScn2_lvl4.dispose();
                super.dispose();
            }
        };
    }

        /*
           Metodo encargado de eleminar las texturas globales al salir del nivel
          */
    public void disposeLevel(){

        // Frees every texture loaded by loadTexturesGlobal and loadTextureOption, plus the shared
        // batch. In this class its caller is the menu button's touchUp, right before the main menu
        // takes over.
        optionTex.dispose();
        ayudaTex.dispose();

        //Assets items inventario
        inventaryTex.dispose();
        maderaTex.dispose();
        marcoTex.dispose();
        pinturaTex1.dispose();
        pinturaTex2.dispose();
        martilloTex1.dispose();
        martilloTex2.dispose();
        llaveTex1.dispose();
        llaveTex2.dispose();
        llaveFinalTex1.dispose();
        llaveFinalTex2.dispose();
        //assets opciones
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
