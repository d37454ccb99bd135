/*
 * Shows a scrollable leaderboard: the group wraps an inner group, spg, in a ScrollPane of the same
 * size, and frissit rebuilds spg's rows from a Toplista. frissit runs on the render thread. It
 * first tears down the old rows and releases their loaded profile textures. Then it sizes spg to
 * fit all rows and stacks one ToplistaElemUI per entry from the top, with an optional separator
 * under each. Last, a background thread fills the image cache for any missing profile picture and
 * posts back to the render thread, which loads the pictures into the rows.
 */
package com.calvatec.motor.toplista;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.calvatec.motor.rendszer.Beallitasok;

public class ToplistaUI extends Group{

	Group spg;
	Beallitasok b;
	ScrollPane sp;
	ToplistaElemUIStilus tes;
	
	public ToplistaUI(ToplistaElemUIStilus tes, float szelesseg, float magassag)
	{
		this.setWidth(szelesseg);
		this.setHeight(magassag);
		
		spg = new Group();
		spg.setWidth(this.getWidth());
		spg.setHeight(this.getHeight());
		
		b = Beallitasok.getInstance();
		sp = new ScrollPane(spg);
		
		this.addActor(sp);
		sp.setWidth(this.getWidth());
		sp.setHeight(this.getHeight());
		sp.setX(0);
		sp.setY(0);
		sp.setFlickScroll(true);
		sp.setWidget(spg);
		sp.setOverscroll(false, true);

		this.tes = tes;
		
	}
	
	public void toplistaLathatatlannaTesz()
	{
		spg.setVisible(false);
	}
	
	public void toplistaLathatovaTesz()
	{
		spg.setVisible(true);
	}
	
	public void frissit( final Toplista toplista)
	{
		
		// Posting the work makes the rebuild run on the render thread, whichever thread calls
		// frissit.
		Gdx.app.postRunnable(new Runnable()
		{
			@Override
			public void run()
			{	
				spg.setVisible(false);
				int i;
				
				for (i=spg.getChildren().size-1;i>=0;i--)
				{
					if (spg.getChildren().get(i) instanceof ToplistaElemUI)
					{
						// Releases the GPU texture of the image loaded earlier for this row before
						// the row is dropped.
						if (((ToplistaElemUI)spg.getChildren().get(i)).ta.kep!=null)
						{
							((ToplistaElemUI)spg.getChildren().get(i)).ta.kep.getTexture().dispose();
						}
						
						((ToplistaElemUI)spg.getChildren().get(i)).hatter=null;
						((ToplistaElemUI)spg.getChildren().get(i)).profilKep=null;
						((ToplistaElemUI)spg.getChildren().get(i)).profilKepHatter=null;
						((ToplistaElemUI)spg.getChildren().get(i)).clear();
						// Children are walked from the end, so removing one does not shift the ones
						// still to be visited; the spg.clear() after the loop removes anything
						// left.
						spg.getChildren().get(i).remove();
					}
					else
					{
						spg.getChildren().get(i).clear();
						spg.getChildren().get(i).remove();
					}
					
					System.gc();
				}
				spg.clear();
				
				
				
				
				
				int elemszam = toplista.elemek.size();
				// With an element height of 80 and a gap of 20, 5 entries need 500; in a 600-high
				// view spg stays 600 so rows start at the top, while 12 entries make spg 1200 high
				// and scrollable.
				if ((tes.elemMagassag+tes.elemekKozottiTavolsag)*elemszam<getHeight())
				{
					spg.setHeight(getHeight());
				}
				else
				{
					spg.setHeight((tes.elemMagassag+tes.elemekKozottiTavolsag)*elemszam);
				}
				// Jumps back to the top of the list after each rebuild.
				sp.setScrollPercentY(0);


				
				
				for (i=0;i<toplista.elemek.size();i++)
				{
					ToplistaElemUI te = new ToplistaElemUI(toplista.elemek.get(i),tes);
					// Row i's bottom edge is spg height minus (height+gap)*(i+1): with spg 600,
					// row 0 sits at 500 and row 1 at 400, so the first entry is on top.
					te.setY(spg.getHeight()-(tes.elemMagassag+tes.elemekKozottiTavolsag)*(i+1));
					spg.addActor(te);
					toplista.elemek.get(i).teui=te;
					
					if (tes.elvalaszto!=null)
					{
						Image elvalaszto = new Image(tes.elvalaszto);
						elvalaszto.setX(tes.elvalasztoX);
						// The separator sits elvalasztoY below the bottom edge of its row.
						elvalaszto.setY(spg.getHeight()-(tes.elemMagassag+tes.elemekKozottiTavolsag)*(i+1)-tes.elvalasztoY);
						spg.addActor(elvalaszto);
					}
					sp.setWidget(spg);
				}
				spg.setVisible(true);
				
				
				// Cache filling runs off the render thread, but loading the images is posted back
				// because libGDX textures must be created on the GL thread.
				Thread pt = new Thread() {
					public void run() 
					{
						
						for (int i=0; i<toplista.elemek.size();i++)
						{
							if (b.halozat.vanKepCacheban(toplista.elemek.get(i).uid)==false)
							{
								b.fb.profilKepMenteseCachbe(toplista.elemek.get(i).uid);
							}
						}
						
						Gdx.app.postRunnable(new Runnable()
						{
							@Override
							public void run() 
							{
								// a betöltés
								
								for (int i=0; i<toplista.elemek.size();i++)
								{
									
									if (b.halozat.vanKepCacheban(toplista.elemek.get(i).uid)==true)
									{
										toplista.elemek.get(i).kep = b.halozat.kepBetolteseCachebolTR(toplista.elemek.get(i).uid);
										if (toplista.elemek.get(i)!=null && toplista.elemek.get(i).kep!=null)
										{
											// The picture is set only where the row and its
											// profile image exist; betoltottKep marks that row as
											// loaded.
											if (toplista.elemek.get(i).teui!=null && toplista.elemek.get(i).teui.profilKep!=null)
											{
												toplista.elemek.get(i).teui.profilKep.setDrawable(new TextureRegionDrawable(toplista.elemek.get(i).kep));
												toplista.elemek.get(i).teui.betoltottKep=true;
											}
										}
									}
								}
							}
						});
					}
				};
				pt.start();
			}
		});
		
	}
	
}
