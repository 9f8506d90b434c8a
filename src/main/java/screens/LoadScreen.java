/*
 * Plays a loading animation for a fixed number of frames, then hands the game to a screen chosen
 * beforehand. The constructor loads two textures and builds a full-window stage; setScreen stores
 * the target; render moves a small marker through a cycle of positions, counts finished cycles,
 * and passes nextScene to the game once three cycles end, so the target must be set before then.
 */
package screens;

import actors.MyActor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import game.MyGame;

public class LoadScreen extends Scene {


    public Stage stageLoad;
    int cuadro = 0;
    int recorrido = 0;
    MyActor background;
    MyActor blanco;
    Texture backgroundTex;
    Texture blancoTex;
    float w;
    float h;
    Screen nextScene;
    Scene nextScene2;
    MyGame game;

    public LoadScreen(MyGame game, float w, float h) {

        this.game = game;
        this.w = w;
        this.h = h;
        loadTextures();
        loadActors();

    }


    @Override
    public void loadTextures() {
        backgroundTex = new Texture("graphics/loadScreen/carga.png");
        blancoTex = new Texture("graphics/loadScreen/blanco.png");
        super.loadTextures();
    }

    @Override
    public void loadActors() {

        background = new MyActor(new TextureRegion(backgroundTex));
        background.setBounds(0, 0, w, h);

        blanco = new MyActor(new TextureRegion(blancoTex));
        // Same spot as the first and last steps of the cycle in render.
        blanco.setBounds(w / 2 - w / 12, h / 2 - h / 30, w / 20, h / 15);

        stageLoad = new Stage(new StretchViewport(w, h));
        // Actors draw in the order added, so background is drawn over blanco.
        stageLoad.addActor(blanco);
        stageLoad.addActor(background);


        super.loadActors();
    }


    @Override
    public void render(float delta) {

        // practically set everything to black
        Gdx.gl20.glClearColor(0, 0, 0, 0);
        Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Adding 2 per frame makes one pass from 20 to 320 take 150 frames; while cuadro is at
        // most 20, as on the first frames, the first test fails and the marker sits at the second
        // position.
        cuadro = cuadro + 2;

        if (recorrido <= 2) {
            if (cuadro > 20 && cuadro < 80) {
                blanco.setPosition(w / 2 - w / 12, h / 2 - h / 30);
            } else if (cuadro < 140) {
                blanco.setPosition(w / 2 - w / 70, h / 2 + h / 13);
            } else if (cuadro < 200) {
                blanco.setPosition(w / 2 + w / 30, h / 2 + h / 20);
            } else if (cuadro < 260) {
                blanco.setPosition(w / 2 + w / 19, h / 2 - h / 30);
            } else if (cuadro < 320) {
                blanco.setPosition(w / 2 - w / 12, h / 2 - h / 30);
            } else {
                // Restarting at 20 skips the lead-in frames on later passes; once recorrido
                // reaches 3 the next frame hands over.
                cuadro = 20;
                recorrido++;
                System.err.println(recorrido);
            }
        } else {
            // Resetting the pass count makes the animation replay in full when this screen is
            // shown again; cuadro keeps its value.
            recorrido = 0;
            game.setScreen(nextScene);
        }

        stageLoad.act();
        stageLoad.draw();


    }

    public void setScreen(MainScreen ms) {

        nextScene = ms;
    }

    public void setScreen(Scene scene) {

        nextScene = scene;
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        stageLoad.dispose();
        backgroundTex.dispose();
        blancoTex.dispose();
    }
}
