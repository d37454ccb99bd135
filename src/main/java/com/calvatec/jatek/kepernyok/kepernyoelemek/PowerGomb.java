/*
 * Builds a selectable slot widget as a Group with three stacked images: a background, a lock
 * overlay and a scaled hero icon. addHos stores a Hos, picks the icon from its tipus and plays a
 * pop-in scale animation. Touching a filled slot calls setNemKivalasztott on the hero and then
 * removeHos, which clears the reference and animates the icon out. setLocked and setUnLocked only
 * toggle the overlay and the zart flag. The nine icon drawables are static and loaded by the first
 * instance.
 */
package com.calvatec.jatek.kepernyok.kepernyoelemek;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.calvatec.motor.rendszer.Beallitasok;

public class PowerGomb extends Group{

	public static TextureRegionDrawable H1 = null;
	public static TextureRegionDrawable H2 = null;
	public static TextureRegionDrawable H3 = null;
	public static TextureRegionDrawable H4 = null;
	public static TextureRegionDrawable H5 = null;
	public static TextureRegionDrawable H6 = null;
	public static TextureRegionDrawable H7 = null;
	public static TextureRegionDrawable H8 = null;
	public static TextureRegionDrawable H9 = null;

	public boolean feltoltott = false;
	public int db = 0;
	public Hos hos;
	public Image hosKep = null;
	public boolean zart = false;

	/**
	 * Each instance reads the shared settings singleton when it is created.
	 */
	Beallitasok b = Beallitasok.getInstance();

	public Image ures;
	public Image lockolt;

	public PowerGomb(){

		if (this.H1 == null) this.H1 = new TextureRegionDrawable(b.tm.getTexturaRegio("storeItemIconBomb"));
		if (this.H2 == null) this.H2 = new TextureRegionDrawable(b.tm.getTexturaRegio("storeItemIconFreezeWorms"));
		if (this.H3 == null) this.H3 = new TextureRegionDrawable(b.tm.getTexturaRegio("storeItemIconCannon"));
		if (this.H4 == null) this.H4 = new TextureRegionDrawable(b.tm.getTexturaRegio("storeItemIconDynamite"));
		if (this.H5 == null) this.H5 = new TextureRegionDrawable(b.tm.getTexturaRegio("storeItemIconMadCow"));
		if (this.H6 == null) this.H6 = new TextureRegionDrawable(b.tm.getTexturaRegio("storeItemIconBox"));
		if (this.H7 == null) this.H7 = new TextureRegionDrawable(b.tm.getTexturaRegio("storeItemIconPumpkinShield"));
		if (this.H8 == null) this.H8 = new TextureRegionDrawable(b.tm.getTexturaRegio("storeItemIconHolyBomb"));
		if (this.H9 == null) this.H9 = new TextureRegionDrawable(b.tm.getTexturaRegio("storeItemIconAirStrike"));

		ures = new Image(b.tm.getTexturaRegio("selectedAgentBg"));
		ures.setX(0);
		ures.setY(0);
		this.addActor(ures);

		lockolt = new Image(b.tm.getTexturaRegio("selectedAgentBgLocked"));
		lockolt.setX(0);
		lockolt.setY(0);
		// lockolt is added after ures, so it draws over the background when visible.
		this.addActor(lockolt);

		hosKep = new Image(this.H1);
		hosKep.setVisible(false);

		// Centring the origin makes the scale animations grow and shrink the icon around its
		// middle rather than its corner.
		hosKep.setOrigin(hosKep.getWidth()/2,hosKep.getHeight()/2);
		hosKep.setScale(0.6F);
		hosKep.setX(-170 * b.kt.vzoom);
		hosKep.setY(-190 * b.kt.vzoom);

		// The icon is added last, so it draws above both backgrounds.
		this.addActor(hosKep);

		lockolt.setVisible(false);

		// The group takes the background's size, so the touch area matches the slot image.
		this.setWidth(ures.getWidth());
		this.setHeight(ures.getHeight());

		this.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){

				// Touching an empty slot does nothing, but it still consumes the touch.
				if (hos != null){

					hos.setNemKivalasztott();

					removeHos();
				}

				// Returning true claims the touch-down, so this listener also receives the
				// matching touch-up and drag events.
				return true;
			}

		});
	}


	public void setLocked(){

		this.lockolt.setVisible(true);
		this.zart = true;
	}

	public void setUnLocked(){

		this.lockolt.setVisible(false);
		this.zart = false;
	}

	public void addHos(Hos hos){

		this.hos = hos;
		this.feltoltott = true;

		// Only tipus values 1001 to 1009 change the icon; any other value keeps whatever drawable
		// was set before.
		if (hos.tipus == 1001) hosKep.setDrawable(H1);
		if (hos.tipus == 1002) hosKep.setDrawable(H2);
		if (hos.tipus == 1003) hosKep.setDrawable(H3);
		if (hos.tipus == 1004) hosKep.setDrawable(H4);
		if (hos.tipus == 1005) hosKep.setDrawable(H5);
		if (hos.tipus == 1006) hosKep.setDrawable(H6);
		if (hos.tipus == 1007) hosKep.setDrawable(H7);
		if (hos.tipus == 1008) hosKep.setDrawable(H8);
		if (hos.tipus == 1009) hosKep.setDrawable(H9);



		// Snaps the icon to zero scale, shows it, then overshoots to 0.7, dips to 0.5 and settles
		// at the 0.6 resting scale, each step taking 0.1 s.
		this.hosKep.addAction(

			Actions.sequence(

				Actions.scaleTo(0.0F, 0.0F)
				, Actions.visible(true)
				, Actions.scaleTo(0.7F, 0.7F, 0.1F)
				, Actions.scaleTo(0.5F, 0.5F, 0.1F)
				, Actions.scaleTo(0.6F, 0.6F, 0.1F)

			)

		);


		hosKep.setVisible(true);
	}

	public void removeHos(){

		// The hero reference is cleared at once, before the exit animation finishes.
		this.hos = null;
		this.feltoltott = false;

		// Bumps the icon up to 0.7, shrinks it to nothing over 0.2 s, and only then hides it.
		this.hosKep.addAction(

				Actions.sequence(

						 Actions.scaleTo(0.7F, 0.7F, 0.1F)
						, Actions.scaleTo(0.0F, 0.0F, 0.2F)
						, Actions.visible(false)

						)

						);

	}

}
