/*
 * Per-frame motion helpers for scene2d actors and sprites. Each constructor prepares state for one
 * effect: moving an item toward a target, sliding two screens by their width, or pulsing a
 * sprite's size. The caller is expected to invoke the matching method once per frame until it
 * reports that it is done.
 */
package controllers;

import actors.MyActor;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Stage;

import game.MyGame;

import levels.Level_1;

public class Animation {
	float finalX, finalY;
	MyActor item, button;
	public boolean transicion;
	float velX, velY;
	Stage stage1, stage2;
	MyActor screen1;
	MyActor screen2;
	float vel;
	float de;
	float izq;
	Sprite sprite;
	MyGame game;
	float sizeStart;
	Level_1 lvl1;
	Stage stage;
	public Animation(Sprite sprite) {
		this.sprite = sprite;
		sizeStart = sprite.getWidth();
	}
	public Animation() {
		
	}
	public Animation(MyActor item, float finalX, float finalY, float startX, float startY)
	{
		this.finalX = finalX;
		this.finalY = finalY;
		this.item = item;
		transicion = false;
		// The distance is split into 50 steps; a move from x 0 to x 100 gives velX 2.
		velX = ( finalX - startX)/50;
		velY = (finalY - startY)/50;
		
	}
	public void moveItemTo() {
		// Only the X axis decides when to stop; on the final step the item backs off by half a
		// step and transicion is cleared.
		if(finalX > item.getX() + velX)
			item.setPosition(item.getX() + velX, item.getY() + velY);
		else
		{
			item.setPosition(item.getX() - (velX/2), item.getY() - (velY/2));
			transicion = false;
		}
	}
	public Animation(MyActor screen1, MyActor screen2, Stage stage1, Stage stage2)
	{
		this.stage1 = stage1;
		this.stage2 = stage2;
		this.screen1 = screen1;
		this.screen2 = screen2;
		// One hundredth of the width, so a full slide takes about 100 calls.
		vel = screen1.getWidth()/100;
		de = 0;
		izq = 0;
	}
	/**
	 * Moves both screens left by vel on each call and returns true while sliding; once de reaches
	 * the width it resets de and returns false.
	 */
	public boolean changeScreensDer() {
		if(de < screen1.getWidth()) {
			screen1.setX(screen1.getX() - vel);
			screen2.setX(screen2.getX() - vel);
			de +=vel;
			return true;
		}
		de = 0;
		return false;
	}
	public boolean changeScreensIzq() {
		if(izq < screen1.getWidth()) {
			screen1.setX(screen1.getX() + vel);
			screen2.setX(screen2.getX() + vel);
			izq +=vel;
			return true;
		}
		izq = 0;
		return false;
	}
	
	/**
	 * Grows the sprite by 1 on each call and returns false; once the width passes sizeStart + 10
	 * it shrinks by 10 and returns true. For a start width of 50 it grows to 61 over 11 calls,
	 * then drops to 51.
	 */
	public boolean incrementSize() {
		if(sprite.getWidth() <= sizeStart + 10 ) {
			sprite.setSize(sprite.getWidth() +1, sprite.getHeight() +1);
			return false;
		}
		sprite.setSize(sprite.getWidth() -10, sprite.getHeight() -10);
		 return true;
	}
	

	
}
