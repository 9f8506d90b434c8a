package screens;

import com.badlogic.gdx.Screen;

/**
 * A screen built in steps: declarate loads what the scene needs, loadStage builds its Stage each
 * time it is entered. Every hook is empty here. It holds no fields, so that the anonymous scenes
 * read w, h, path, sprite and batch from their enclosing code.
 */
public class Scene implements Screen {

	/**
	 * Every hook does nothing unless a subclass overrides it. Each subclass decides which hooks it
	 * calls and in what order.
	 */
	public void declarate() {
	}

	public void loadTextures() {
	}

	public void loadActors() {
	}

	public void loadEvents() {
	}

	public void loadScenes() {
	}

	public void loadAnimations() {
	}

	/**
	 * Hooks may run again when a scene is re-entered, so an override should build a fresh stage.
	 */
	public void loadStage() {
	}

	@Override
	public void show() {
	}

	@Override
	public void render(float delta) {
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void dispose() {
	}
}
