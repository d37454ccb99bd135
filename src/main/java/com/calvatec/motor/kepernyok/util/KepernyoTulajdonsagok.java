/*
 * Reads the physical window size and picks a render resolution from the supported list. The forced
 * size is tried first, then a size equal to the physical dimension, then the first larger one, and
 * finally the last entry. When allo is set the matched size is the width; otherwise it is the
 * height, and the other side follows the physical aspect ratio. It then derives the zoom factors
 * and the image directory of the chosen entry.
 */
package com.calvatec.motor.kepernyok.util;

import com.badlogic.gdx.Gdx;
import com.calvatec.motor.kepernyok.util.felbontas.Felbontas;
import com.calvatec.motor.kepernyok.util.felbontas.TamogatottFelbontasok;
import com.calvatec.motor.kepernyok.util.felbontas.VirtualisFelbontas;

public class KepernyoTulajdonsagok
{

    TamogatottFelbontasok tamogatottFelbontasok = null;
    VirtualisFelbontas virtualisFelbontas = null;
    /**
     * Set by steps 1 and 2; when true, steps 2 and 3 are skipped.
     */
    boolean nativFelbontas = false;

    public int KEPERNYOFIZIKAISZELESSEGE = 0;
    public int KEPERNYOFIZIKAIMAGASSAGA = 0;
    public int KEPERNYOSZELESSEGE = 0;
    public int KEPERNYOMAGASSAGA = 0;
    public float vzoom = 0;
    public float zoomLevel = 1f;
    public float zoom = 0;
    public String kepKonyvtarUtvonal = "";

    public boolean allo = false;

    public float nagyitasiArany = 1f;
    public float keparany;

    public Felbontas valasztottFelbontas;

    public KepernyoTulajdonsagok( VirtualisFelbontas vf , TamogatottFelbontasok tf, boolean allo, int kenyszeritettFelbontas )
    {
        tamogatottFelbontasok = tf;
        virtualisFelbontas = vf;
        this.allo = allo;

        KEPERNYOFIZIKAISZELESSEGE = Gdx.graphics.getWidth();
        KEPERNYOFIZIKAIMAGASSAGA = Gdx.graphics.getHeight();

        // Height divided by width. 768x1024 gives 1.33, so 0.76. A landscape 1920x1080 gives 0.56,
        // also 0.76. 1080x1920 gives 1.78, which leaves 1.
        keparany = (float) KEPERNYOFIZIKAIMAGASSAGA / KEPERNYOFIZIKAISZELESSEGE;
        if (keparany < 1.4) {
            // 4/3
            nagyitasiArany = 0.76f;
        } else if (keparany < 1.5) {
            // 13/9
            nagyitasiArany = 0.83f;
        } else if (keparany < 1.6) {
            nagyitasiArany = 0.9f;
        }

        // Választunk egy képernyőfelbontást
        boolean megvan = false;

        // 1, KENYSZERÍTETT FELBONTÁS ( 0 eseten nem kenyszerit senkit )
        for (int i = 0; i < tamogatottFelbontasok.felbontasok.length; i++) {
            // Example: forced 720 on a 1080x1920 window gives width 720 and height
            // (int)(720*1.7778) = 1280.
            if (kenyszeritettFelbontas > 0 && allo && tamogatottFelbontasok.felbontasok[i].felbontasMeret == kenyszeritettFelbontas)
            {
                valasztottFelbontas = tamogatottFelbontasok.felbontasok[i];
                if ( allo )
                {
                    float keparanyAllo = (float) KEPERNYOFIZIKAIMAGASSAGA / KEPERNYOFIZIKAISZELESSEGE;
                    KEPERNYOSZELESSEGE = tamogatottFelbontasok.felbontasok[i].felbontasMeret;
                    KEPERNYOMAGASSAGA = (int) (KEPERNYOSZELESSEGE * keparanyAllo);
                }
                else
                {
                    float keparanyAllo = (float) KEPERNYOFIZIKAISZELESSEGE / KEPERNYOFIZIKAIMAGASSAGA;
                    KEPERNYOMAGASSAGA = tamogatottFelbontasok.felbontasok[i].felbontasMeret;
                    KEPERNYOSZELESSEGE = (int) (KEPERNYOMAGASSAGA * keparanyAllo);
                }
                zoomLevel = (float) KEPERNYOSZELESSEGE / KEPERNYOMAGASSAGA;
                zoomLevel = 1f;
                megvan = true;
                // Counts as native even though the size was scaled, so later steps do not override
                // the forced choice.
                nativFelbontas = true;
                break;
            }
            // For the non-allo case the matched entry becomes the height, and the width follows
            // the physical ratio.
            if (!allo && tamogatottFelbontasok.felbontasok[i].felbontasMeret == kenyszeritettFelbontas)
            {
                valasztottFelbontas = tamogatottFelbontasok.felbontasok[i];
                float keparanyAllo = (float) KEPERNYOFIZIKAISZELESSEGE / KEPERNYOFIZIKAIMAGASSAGA;
                KEPERNYOMAGASSAGA = tamogatottFelbontasok.felbontasok[i].felbontasMeret;
                KEPERNYOSZELESSEGE = (int) (KEPERNYOMAGASSAGA * keparanyAllo);
                zoomLevel = (float) KEPERNYOSZELESSEGE / KEPERNYOMAGASSAGA;
                zoomLevel = 1f;
                megvan = true;
                nativFelbontas = true;
                break;
            }
        }

        // 2. NATIV FELBONTÁS
        for (int i = 0; i < tamogatottFelbontasok.felbontasok.length; i++)
        {
            // An entry equal to the physical width (allo) or height (otherwise) keeps the physical
            // size unchanged.
            if (!nativFelbontas && allo && tamogatottFelbontasok.felbontasok[i].felbontasMeret == KEPERNYOFIZIKAISZELESSEGE)
            {
                valasztottFelbontas = tamogatottFelbontasok.felbontasok[i];
                nativFelbontas = true;
                KEPERNYOMAGASSAGA = KEPERNYOFIZIKAIMAGASSAGA;
                KEPERNYOSZELESSEGE = KEPERNYOFIZIKAISZELESSEGE;
                megvan = true;
                zoomLevel = 1f;
                nativFelbontas = true;
                break;
            }
            if (!nativFelbontas && !allo && tamogatottFelbontasok.felbontasok[i].felbontasMeret == KEPERNYOFIZIKAIMAGASSAGA) {
                valasztottFelbontas = tamogatottFelbontasok.felbontasok[i];
                nativFelbontas = true;
                KEPERNYOMAGASSAGA = KEPERNYOFIZIKAIMAGASSAGA;
                KEPERNYOSZELESSEGE = KEPERNYOFIZIKAISZELESSEGE;
                megvan = true;
                zoomLevel = 1f;
                nativFelbontas = true;
                break;
            }
        }

        // 3. NEM NATIV, DE AZ ELSŐ NAGYOBB MINT A FIZIKAI KÉPERNYŐ
        if (!nativFelbontas)
        {
            // Takes the first larger entry in array order. Example: allo, physical width 1080,
            // list 720 and 1440 gives 1440x2560.
            for (int i = 0; i < tamogatottFelbontasok.felbontasok.length; i++)
            {
                if ( (allo && tamogatottFelbontasok.felbontasok[i].felbontasMeret > KEPERNYOFIZIKAISZELESSEGE)|| (!allo && tamogatottFelbontasok.felbontasok[i].felbontasMeret > KEPERNYOFIZIKAIMAGASSAGA) )
                {
                    valasztottFelbontas = tamogatottFelbontasok.felbontasok[i];
                    if ( allo )
                    {
                        float keparanyAllo = (float) KEPERNYOFIZIKAIMAGASSAGA / KEPERNYOFIZIKAISZELESSEGE;
                        KEPERNYOSZELESSEGE = tamogatottFelbontasok.felbontasok[i].felbontasMeret;
                        KEPERNYOMAGASSAGA = (int) (KEPERNYOSZELESSEGE * keparanyAllo);
                    }
                    else
                    {
                        float keparanyAllo = (float) KEPERNYOFIZIKAISZELESSEGE / KEPERNYOFIZIKAIMAGASSAGA;
                        KEPERNYOMAGASSAGA = tamogatottFelbontasok.felbontasok[i].felbontasMeret;
                        KEPERNYOSZELESSEGE = (int) (KEPERNYOMAGASSAGA * keparanyAllo);
                    }
                    zoomLevel = (float) KEPERNYOSZELESSEGE / KEPERNYOMAGASSAGA;
                    zoomLevel = 1f;
                    megvan = true;
                    break;
                }
            }
        }

        // 4. LEGNAGYOBB ELÉRHETŐ FELBONTÁS
        if (!megvan)
        {
            // Falls back to the last entry; an empty list throws ArrayIndexOutOfBoundsException
            // here.
            if (allo)
            {
                valasztottFelbontas = tamogatottFelbontasok.felbontasok[tamogatottFelbontasok.felbontasok.length - 1];
                float keparanyAllo = (float) KEPERNYOFIZIKAIMAGASSAGA / KEPERNYOFIZIKAISZELESSEGE;
                KEPERNYOSZELESSEGE = tamogatottFelbontasok.felbontasok[tamogatottFelbontasok.felbontasok.length - 1].felbontasMeret;
                KEPERNYOMAGASSAGA = (int) (KEPERNYOSZELESSEGE * keparanyAllo);
                zoomLevel = (float) KEPERNYOMAGASSAGA / KEPERNYOMAGASSAGA;
                zoomLevel = 1f;
            } else
            {
                valasztottFelbontas = tamogatottFelbontasok.felbontasok[tamogatottFelbontasok.felbontasok.length - 1];
                float keparanyAllo = (float) KEPERNYOFIZIKAISZELESSEGE / KEPERNYOFIZIKAIMAGASSAGA;
                KEPERNYOMAGASSAGA = tamogatottFelbontasok.felbontasok[tamogatottFelbontasok.felbontasok.length - 1].felbontasMeret;
                KEPERNYOSZELESSEGE = (int) (KEPERNYOMAGASSAGA * keparanyAllo);
                zoomLevel = (float) KEPERNYOMAGASSAGA / KEPERNYOMAGASSAGA;
                zoomLevel = 1f;
            }
        }

        // Beállítottuk a képernyőt!
        // Zoom szorzók kiszámítása
        // vzoom a renderelési felbontás és a virtuális felbontás aránya
        if ( allo )
        {
            // Example: width 720 and virtual magassag 1280 give vzoom 0.5625; physical width 1080
            // gives zoom 1.5. In the other branch zoom keeps 0.
            vzoom = (float) KEPERNYOSZELESSEGE / virtualisFelbontas.magassag;
            zoom = (float)KEPERNYOFIZIKAISZELESSEGE / KEPERNYOSZELESSEGE;
        }
        else
        {
            vzoom = (float) KEPERNYOMAGASSAGA / virtualisFelbontas.magassag;
        }
        // Each path that reaches this line has assigned valasztottFelbontas.
        kepKonyvtarUtvonal = valasztottFelbontas.konyvtar;
    }

}
