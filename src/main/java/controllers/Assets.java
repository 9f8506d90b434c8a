/*
 * Queues the loading-screen texture on a single static AssetManager shared across the program.
 */
package controllers;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;

public class Assets {
	public static final AssetManager manager = new AssetManager();
	private String path = "graphics/mainMenu/";
	private String pathOption = "graphics/optionLevel/";

	public void loadMenuPrincipal() {
		manager.load("graphics/loadScreen/loading.png", Texture.class);
		
	}
}
