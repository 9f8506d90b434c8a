/*
 * Loads and plays the game's audio: a looping intro track, an optional looping final track, and a
 * set of sound effects loaded from numbered files when the object is constructed. highMusic and
 * lowMusic move one shared volume value that is applied to both tracks.
 */
package controllers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class ManagerAssets {
	Music music, finalMusic;
	int n;private float volumen = 1;
	Sound [] sound;
	public ManagerAssets() {
		 music = Gdx.audio.newMusic(Gdx.files.internal("sounds/intro.mp3"));
		 // n sets both the array size and the number of files loaded, so sound0.mp3 through
		 // sound27.mp3.
		 n = 28;
		 sound = new Sound[n];
		 loadSound();
	}
	public void loadFinalMusic() {
		finalMusic = Gdx.audio.newMusic(Gdx.files.internal("sounds/final.mp3"));
		finalMusic.play();
		finalMusic.setLooping(true);
		
	}
	public void playMusic() {
		music.play();
		music.setLooping(true);
	}
	
	public void pauseMusic() {
		music.stop();
	}
	
	public void stopMusic() {
		music.dispose();
	}
	public void highMusic(){
		// The whole ramp happens inside this one call. Each pass adds 0.1 times the frame delta,
		// which is about 0.0017 at 60 fps.
		while(volumen < 1){
			volumen += 0.1 * Gdx.graphics.getDeltaTime();
			music.setVolume(volumen); 
			
			if(finalMusic != null)
				finalMusic.setVolume(volumen);
		}
		
	}
	public void lowMusic(){
		while(volumen > 0){
			volumen -= 0.1 * Gdx.graphics.getDeltaTime();
			music.setVolume(volumen); 
			
			if(finalMusic != null)
				finalMusic.setVolume(volumen);
		}
	}
	
	/**
	 * x must be between 0 and n - 1; the effect is played at full volume.
	 */
	public void playSound(int x) {
		sound[x].play(1);
	}
	
	public void disposeSound(){
		for (int i = 0; i < n; i++) {
			sound[i].dispose();
		}
		
	}

	public void loadSound() {
		for (int i = 0; i < n; i++) {
			sound[i] =  Gdx.audio.newSound(Gdx.files.internal("sounds/sound" +i+".mp3"));
		}
		
	}
}
