/*
 * Sets up the game's shared objects at start-up and sends every screen change through one loading
 * screen. create builds the saved-progress player and the asset manager, starts music, builds the
 * main and loading screens at the window size, then shows the loading screen aimed at the main
 * screen. loadLevel shows that same loading screen again and aims it at the chosen level's first
 * scene, so each switch plays the loading animation before the new screen appears.
 */
package game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;

import controllers.ManagerAssets;

import levels.Level_1;
import levels.Level_2;
import levels.Level_3;
import levels.Level_4;
import levels.Level_5;

import players.Player;

import screens.LoadScreen;
import screens.MainScreen;

public class MyGame extends Game {


    public MainScreen ms;
    public LoadScreen loadScreen;
    public Player player;
    public ManagerAssets manager;

    public boolean resetGame = false;




    @Override
    public void create() {

        player = new Player();
        manager = new ManagerAssets();
        manager.playMusic();


        ms = new MainScreen(this, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        loadScreen = new LoadScreen(this, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        // Runs before the loading screen is shown, so it completes before the loading screen can
        // hand over to ms.
        ms.loadStage();

        loadScreen.setScreen(ms);
        setScreen(loadScreen);

    }

    public void resetGame(int procedence){
    }

    public void newGame(){
    }

    public void loadLevel(int level){

        // The loading screen switches only inside its render, so aiming it at the level below
        // after this call still takes effect; a level outside 1 to 5 keeps its previous target,
        // which is then shown after the animation.
        setScreen(loadScreen);

            switch (level) {
                case 1:
                    mostrarAdmob();
                    Level_1 level1 = new Level_1(this);
                    loadScreen.setScreen(level1.scenePrincipal1);
                    break;
                case 2:
                    mostrarAdmob();
                    Level_2 level2 = new Level_2(this);
                    loadScreen.setScreen(level2.scenePrincipal1);
                    break;
                case 3:
                    mostrarAdmob();
                    Level_3 level3 = new Level_3(this);
                    loadScreen.setScreen(level3.scenePrincipal1);
                    break;
                case 4:
                    mostrarAdmob();
                    Level_4 level4 = new Level_4(this);
                    loadScreen.setScreen(level4.scenePrincipal1);
                    break;
                case 5:
                    mostrarAdmob();
                    Level_5 level5 = new Level_5(this);
                    loadScreen.setScreen(level5.scenePrincipal1);
                    break;
            }

    }

    public void infoGame(){
    }
    public void shareus(){
    }
    public void rateus(){
    }
    public void tren(){
    }
    public void mostrarAdmob(){
    }

    public void watchVideo(int level){

    }



}
