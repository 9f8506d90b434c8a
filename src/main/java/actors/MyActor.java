package actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * An actor that draws one picture at its position and size, with its origin, scale and rotation.
 * Its size stays 0 until it is set, and a zero-size actor is neither drawn visibly nor touched.
 * isSelected marks an inventory item that the player has picked.
 */
public class MyActor extends Actor {

	TextureRegion region;
	public boolean isSelected;

	public MyActor(TextureRegion region) {
		this.region = region;
	}

	public MyActor() {
	}

	public void setRegion(TextureRegion region) {
		this.region = region;
	}

	public TextureRegion getRegion() {
		return region;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// With no region nothing is drawn, so an actor made with the no-argument constructor stays
		// invisible until setRegion is called.
		if (region == null) return;
		// Scale and rotation are applied around the origin, which is measured from the actor's
		// bottom-left corner.
		batch.draw(region, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
				getScaleX(), getScaleY(), getRotation());
	}
}
