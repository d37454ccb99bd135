/*
 * Group that stacks an empty star image, a hidden full star over it, and five Csillam actors at
 * vzoom-scaled offsets. alapbaAllit resets scale and actions, then either shows the full star with
 * a delayed endless wobble and starts the Csillam actors, or hides the star and stops them.
 * megjelenitKitotottCsillagotAnimmal instead flies the full star in from ten times its size and
 * plays a pitched sound. Only after that does it start the Csillam actors and the wobble.
 * setOriginRendezesIrany picks the point the full star scales around.
 */
package com.calvatec.motor.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.calvatec.motor.akciok.HangLejatszasAkcioPitch;
import com.calvatec.motor.rendszer.Beallitasok;

public class VegeCsillag extends Group {
	
    Beallitasok b = Beallitasok.getInstance();

    /**
     * Field initializers run in declaration order, so b must stay declared above this line.
     */
    Image uresCsillag = new Image(b.tm.getTexturaRegio("starBigEmpty"));
    Image teliCsillag;

    Csillam cs1;
    Csillam cs2;
    Csillam cs3;
    Csillam cs4;
    Csillam cs5;

    public static final int BALKOZEP = 1;
    public static final int KOZEP = 2;
    public static final int JOBBKOZEP = 3;

    int rendezes;
    
	public VegeCsillag() {
		super();

		// The group takes the empty star's size, which the origin calculations below and in
		// setOriginRendezesIrany rely on.
		setWidth(uresCsillag.getWidth());
		setHeight(uresCsillag.getHeight());
		this.addActor(uresCsillag);

		teliCsillag = new Image(b.tm.getTexturaRegio("starBig"));
		teliCsillag.setVisible(false);
		this.addActor(teliCsillag);

        // Offsets are scaled by b.kt.vzoom; the two Math.random() arguments give each Csillam its
        // own values in [0, 1).
        cs1 = new Csillam(b.kt.vzoom * -50, b.kt.vzoom * 250, 1, true, (float)Math.random(), (float)Math.random());
        this.addActor(cs1);

        cs2 = new Csillam(b.kt.vzoom * 300, b.kt.vzoom * 230, 1, true, (float)Math.random(), (float)Math.random());
        this.addActor(cs2);

        cs3 = new Csillam(b.kt.vzoom * 240, b.kt.vzoom * 0, 1, true, (float)Math.random(), (float)Math.random());
        this.addActor(cs3);

        cs4 = new Csillam(b.kt.vzoom * (-80), b.kt.vzoom * (-50), 1, true, (float)Math.random(), (float)Math.random());
        this.addActor(cs4);

        cs5 = new Csillam(b.kt.vzoom * 150, b.kt.vzoom * 150, 1, true, (float)Math.random(), (float)Math.random());
        this.addActor(cs5);

        // Centres the group's origin, so the wobble added later squashes and stretches around the
        // middle.
        setOrigin(getWidth()/2f, getHeight()/2f);

	}

	/**
	 * BALKOZEP puts the full star's origin at left-middle, KOZEP at the centre and JOBBKOZEP at
	 * right-middle; any other value leaves it unchanged. For example, a 100 by 80 group with
	 * JOBBKOZEP gets the origin (100, 40).
	 */
	public void setOriginRendezesIrany(int rendezes)
    {
        this.rendezes = rendezes;

        if (rendezes == BALKOZEP)
        {
            teliCsillag.setOrigin(0, getHeight() / 2f);
        }

        if (rendezes == KOZEP)
        {
            teliCsillag.setOrigin(getWidth() / 2f, getHeight() / 2f);
        }

        if (rendezes == JOBBKOZEP)
        {
            teliCsillag.setOrigin(getWidth(), getHeight() / 2f);
        }
    }

	public void alapbaAllit(boolean teli) {
		

		setScale(1f);


        // Clearing actions on both the star and the group stops a running fly-in or wobble, so
        // repeated calls never stack endless actions.
        teliCsillag.clearActions();
        teliCsillag.setScale(1f);
        // Restores full alpha, which an interrupted fly-in can leave at zero.
        teliCsillag.getColor().a = 1f;
        clearActions();

		if (teli)
		{
			teliCsillag.setVisible(true);

			// The delay, between 0 and 2 seconds, offsets the start of an endless 0.8-second cycle
			// (0.2 + 0.4 + 0.2).
			addAction(
				Actions.sequence(
					Actions.delay((float)(Math.random()*2),
					Actions.forever(
						Actions.sequence(
							Actions.scaleTo(1.1f, 0.9f, 0.2f),
							Actions.scaleTo(0.9f, 1.1f, 0.4f),
							Actions.scaleTo(1f, 1f, 0.2f)
						)
					)))
			);


            if (cs1 != null)
            {
                cs1.indit();
            }

            if (cs2 != null)
            {
                cs2.indit();
            }

            if (cs3 != null)
            {
                cs3.indit();
            }

            if (cs4 != null)
            {
                cs4.indit();
            }

            if (cs5 != null)
            {
                cs5.indit();
            }


		}
		else
		{

            if (cs1 != null)
            {
                cs1.leallit();
            }

            if (cs2 != null)
            {
                cs2.leallit();
            }

            if (cs3 != null)
            {
                cs3.leallit();
            }

            if (cs4 != null)
            {
                cs4.leallit();
            }

            if (cs5 != null)
            {
                cs5.leallit();
            }


			// Only the full star is hidden; the empty star stays visible underneath.
			teliCsillag.setVisible(false);

		}


	}

	/**
	 * Same as resetting to the empty state.
	 */
	public void leallit()
	{
		alapbaAllit(false);
	}




	/**
	 * Hides the star, sets its alpha to 0 and its scale to 10, then waits inditasKesleltetes
	 * seconds. It then shrinks the star to 1 while fading it in over 0.2 seconds and plays hangId
	 * at pitchErtek. Existing actions are not cleared here.
	 */
	public void megjelenitKitotottCsillagotAnimmal(float inditasKesleltetes, int hangId, float pitchErtek) {

		// Reapplies the stored origin so the shrink from scale 10 converges on the chosen edge or
		// the centre. While rendezes is still 0, no branch matches.
		setOriginRendezesIrany(rendezes);

		teliCsillag.addAction(
				Actions.sequence(
						Actions.visible(false),
						Actions.fadeOut(0f),
						Actions.scaleTo(10f, 10f, 0f),
						Actions.delay(inditasKesleltetes),
						Actions.visible(true),
						Actions.parallel(
							Actions.scaleTo(1f, 1f, 0.2f),
							Actions.fadeIn(0.2f)
						),
						new HangLejatszasAkcioPitch(hangId, pitchErtek),
						Actions.run(new Runnable() {
							@Override
							public void run() {
                                if (cs1 != null)
                                {
                                    cs1.indit();
                                }

                                if (cs2 != null)
                                {
                                    cs2.indit();
                                }

                                if (cs3 != null)
                                {
                                    cs3.indit();
                                }

                                if (cs4 != null)
                                {
                                    cs4.indit();
                                }

                                if (cs5 != null)
                                {
                                    cs5.indit();
                                }

								// The wobble goes on the group, not the full star, so the empty
								// star and the Csillam actors scale with it, and it starts with no
								// random delay.
								addAction(Actions.parallel(
										Actions.forever(
												Actions.sequence(
														Actions.scaleTo(1.1f, 0.9f, 0.2f),
														Actions.scaleTo(0.9f, 1.1f, 0.4f),
														Actions.scaleTo(1f, 1f, 0.2f)
												)
										)));

							}
						})
				)
		);
	}

}
