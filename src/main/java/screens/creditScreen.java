/*
 * Shows one full-screen credits picture on its own Stage and, on a tap anywhere, rebuilds the main
 * menu's stage, switches to it and frees this screen's Stage and texture. The constructor runs the
 * load steps in that order because loadActors wraps creditTex and loadStage adds the actor that
 * loadEvents gave its listener; show routes input to the stage and swaps the music.
 */
package screens;

import actors.MyActor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import game.MyGame;

/**
 * The credits, shown after the last level. The final music replaces the intro music while they
 * show, and a tap anywhere returns to the main menu.
 */
public class creditScreen extends Scene {

	MyGame game;
	float w, h;
	Stage stageCredit;
	Texture creditTex;
	MyActor credit;

	public creditScreen(MyGame game, float w, float h) {
		this.game = game;
		this.w = w;
		this.h = h;
		loadTextures();
		loadActors();
		loadEvents();
		loadStage();
	}

	@Override
	public void loadTextures() {
		creditTex = new Texture("graphics/credits/credits.jpg");
	}

	@Override
	public void loadActors() {
		credit = new MyActor(new TextureRegion(creditTex));
		// The bounds cover the whole w by h viewport, so every tap on the screen lands on this
		// actor.
		credit.setBounds(0, 0, w, h);
	}

	@Override
	public void loadEvents() {
		credit.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The menu's stage is rebuilt before the switch so the menu comes back with fresh
				// actors.
				game.ms.loadStage();
				game.setScreen(game.ms);
				// Freed only after setScreen has made the menu the current screen, so the game no
				// longer renders this stage.
				dispose();
			}
		});
	}

	@Override
	public void loadStage() {
		// A StretchViewport of w by h makes the picture fill any window, stretched if the aspect
		// ratio differs.
		stageCredit = new Stage(new StretchViewport(w, h));
		stageCredit.addActor(credit);
	}

	@Override
	public void show() {
		Gdx.input.setInputProcessor(stageCredit);
		// The current music is paused first so only the final track is heard.
		game.manager.pauseMusic();
		game.manager.loadFinalMusic();
	}

	@Override
	public void render(float delta) {
		// Clears to black each frame before the stage draws the picture.
		Gdx.gl20.glClearColor(0, 0, 0, 0);
		Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stageCredit.act();
		stageCredit.draw();
	}

	@Override
	public void dispose() {
		stageCredit.dispose();
		creditTex.dispose();
	}
}
