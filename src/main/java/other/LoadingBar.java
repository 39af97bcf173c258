/*
 * A scene2d actor that plays a TextureRegion animation. act advances the actor's own clock, and
 * draw shows the frame for that time stretched to the actor's size, which starts as the size of
 * the first frame.
 */
package other;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * An actor that plays an animation, sized to its first frame and faded with its colour's alpha.
 */
public class LoadingBar extends Actor
{
	private final Animation<TextureRegion>	animation;
	private float							stateTime;

	public LoadingBar(Animation<TextureRegion> animation)
	{
		this.animation = animation;
		TextureRegion frame = animation.getKeyFrame(0);
		setSize(frame.getRegionWidth(), frame.getRegionHeight());
	}

	@Override
	public void act(float delta)
	{
		super.act(delta);
		stateTime += delta;
	}

	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		Color color = getColor();
		// Multiplying by parentAlpha lets fades on this actor or on its group show through.
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		batch.draw(animation.getKeyFrame(stateTime), getX(), getY(), getWidth(), getHeight());
	}
}
