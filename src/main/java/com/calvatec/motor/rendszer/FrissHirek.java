/*
 * Builds the news screen from the news XML held by ParameterFrissitesek. vanHir fetches that XML
 * and caches it in a field; it must be called and return true before hirKirajzolasa, which reads
 * the cached element. Drawing picks the language block, adds cached or downloaded images that
 * match the selected resolution, then adds text labels with their font and alignment, all into the
 * given group.
 */
package com.calvatec.motor.rendszer;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.XmlReader;

import java.util.Vector;

public class FrissHirek {
	XmlReader.Element hir;
	Beallitasok beallitasok=Beallitasok.getInstance();
	public boolean vanHir() {
		  hir=beallitasok.parameterFrissitesek.getHirekXML();
		  return hir!=null;
	}
	
	public void hirKirajzolasa(Group g) {
		Vector<Image> kepek = new Vector<Image>();
		XmlReader.Element nyelv=null;
		Array<XmlReader.Element> elements=hir.getChildrenByName("Nyelv");
		// Takes the block matching the current language code and stops; an "alap" block is kept as
		// the default while the loop goes on in case an exact match comes later. For example,
		// blocks alap and en with language en pick en, and with language de pick alap.
		for(XmlReader.Element e:elements){
			if(e.getAttribute("kod").equals(beallitasok.nyelv.nyelvkod)) {
				nyelv=e;
				break;
			}else if(e.getAttribute("kod").equals("alap")) {
				nyelv=e;
			}
		}
		
		
		
		if(nyelv!=null) {
			elements=nyelv.getChildrenByName("Kep");
			for(XmlReader.Element e:elements){
				String url = e.getAttribute("url", "");
				if(url.length()>=0) {
					// An image is used only when its felbontas equals the chosen resolution size;
					// a missing attribute gives 0.
					int felbontas= e.getIntAttribute("felbontas",0);
					if(url.length()>=0&&beallitasok.kt.valasztottFelbontas.felbontasMeret==felbontas) {
						String[] urlDarabok=url.split("/");
						// The cache key is the last path segment of the URL, so
						// ".../news/banner.png" gives "banner.png"; an empty URL gives an empty
						// name and is skipped below.
						String kepnev=urlDarabok[urlDarabok.length-1];
						if(kepnev.length()>=1) {
							Image img=null;
							if(beallitasok.halozat.vanKepCacheban(kepnev)) {
								img = beallitasok.halozat.kepBetolteseCachebol(kepnev);
							}else{
								// The image is first downloaded into the cache and then loaded
								// from there, so a later draw finds it already cached.
								if(beallitasok.halozat.kepMenteseCachebe(url, kepnev)) {
									img = beallitasok.halozat.kepBetolteseCachebol(kepnev);
								}
							}
							if(img!=null) {
								img.setX(e.getIntAttribute("x", 0));
								img.setY(e.getIntAttribute("y", 0));
								img.setScale(1.0f);
								g.addActor(img);
							}
						}
					}
				}
				
			}
			
			elements=nyelv.getChildrenByName("Szoveg");
			for(XmlReader.Element e:elements){
				Label.LabelStyle labelStilus = null;
				// Text with no font attribute, or with a font the font manager does not know, is
				// skipped.
				if(e.getAttribute("betu", "").length()>0) {
					if(beallitasok.bm.getBetu(e.getAttribute("betu"))==null) continue;
					labelStilus = new Label.LabelStyle(beallitasok.bm.getBetu(e.getAttribute("betu")).betu, null);
					
				}
				if(labelStilus==null) continue;
				Label szoveg = new Label(e.getText(),labelStilus);
				// The label spans the whole width of the group, so its alignment places the text
				// within that width.
				szoveg.setWidth(g.getWidth());
				szoveg.setX(e.getIntAttribute("x", 0));
				szoveg.setY(e.getIntAttribute("y", 0));
				// Centered when rendezes is absent; any value other than those tested keeps the
				// label's default alignment.
				String rendezes=e.getAttribute("rendezes", "kozep");
				if(rendezes.equals("kozep")) {
					szoveg.setAlignment(Align.center);
				}else if(rendezes.equals("bal")) {
					szoveg.setAlignment(Align.left);
				}else if(rendezes.equals("joibb")) {
					szoveg.setAlignment(Align.right);
				}
				g.addActor(szoveg);
			}
		}
		
		
	}
	
}
