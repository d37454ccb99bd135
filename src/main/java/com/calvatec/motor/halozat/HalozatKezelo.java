package com.calvatec.motor.halozat;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.net.HttpParametersUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.XmlReader;
import com.calvatec.motor.jpg.JPEGMegnyito;
import com.calvatec.motor.rendszer.Beallitasok;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

/**
 * Hálózati adatokat kezelő osztály, konkrét implementáció nélkül
 */

public class HalozatKezelo {

    public String host = "";

    public JPEGMegnyito jpegmegnyito = null;

    /**
     * Shared settings singleton; its l member is the logger every subclass uses.
     */
    Beallitasok b = Beallitasok.getInstance();

    /**
     * Stringet lekérdez a host + parméterek címéről, GET-tel
     *
     * @param cim
     * @param parameterek
     * @return
     */
    public String getEroforrasString(String cim, String parameterek) {
        // Base class returns null from every request method; HTTPHalozatKezelo overrides them with
        // real HTTP calls.
        return null;
    }

    /**
     * Stringet lekérdez egy külső URL-ről, adott paraméterekkel
     *
     * @param cim
     * @param parameterek
     * @return
     */
    public String getEroforrasStringKulsoURLrol(String cim, String parameterek) {
        return null;
    }

    /**
     * String lekérdezése a host + cim címéről, adott paraméterekkel
     *
     * @param cim
     * @param parameterek
     * @return
     */
    public String getEroforrasStringPostParameterek(String cim,
                                                    String[] parameterek) {
        return null;
    }

    /**
     * Stringet küld a host + cim címére adott paraméterekkel, és a választ egy
     * betöltő eseménykezelőn keresztül adja át; itt nincs implementálva
     *
     * @param cim
     * @param parameterek
     * @param abe
     */
    public void getEroforrasStringPostParameterekAsync(String cim,
                                                       HashMap<String, String> parameterek,
                                                       HalozatrolAdatBetoltveEsemeny abe) {

    }

    /**
     * Cserél egy Stringet XML formátumra
     *
     * @param xml
     * @return
     */
    public XmlReader.Element stringToXML(String xml) {
        XmlReader xmlPackages = new XmlReader();
        XmlReader.Element element = null;

        try {
            // A parse failure is logged and yields null, so callers must check the result.
            element = xmlPackages.parse(xml);
        } catch (Exception e) {
            b.l.log(70, "HalozatKezelo.java",
                    "XML feldolgozasi hiba! (" + e + ")");
        }

        return element;
    }

    /**
     * Hasonló a String lekérdezéséhez, AMIBŐL XML-t állít elő
     *
     * @param cim
     * @param parameterek
     * @return
     */
    public XmlReader.Element getEroforrasXML(String cim, String parameterek) {
        // A failed request and unparsable XML both come back as null.
        String out = getEroforrasString(cim, parameterek);
        if (out == null)
            return null;
        XmlReader.Element e = stringToXML(out);
        return e;
    }

    /**
     * Kép betöltése URL-ről
     *
     * @param cim
     * @return
     */
    public Image kepBetolteseURLRol(String cim) {
        // The URLHandle constructor throws GdxRuntimeException for a malformed URL; a failed load
        // gives a null region, which is passed on to the Image.
        TextureRegion tr = kepKonvertalasaTexturaRegiova(new URLHandle(cim));
        Image out = new Image(tr);
        return out;
    }

    /**
     * Képet tölt be a megadott FileHandle-ből kettő hatványú méretű textúrába,
     * és a kép méretének megfelelő TextureRegion-nel tér vissza; URLHandle-lel
     * URL-ről is lehet vele képeket betölteni
     *
     * @param file
     * @return
     */
    public TextureRegion kepKonvertalasaTexturaRegiova(FileHandle file) {

        TextureRegion region;
        // Handles under 10 bytes are treated as unusable and give null without trying to decode
        // them.
        if (file != null && file.length() >= 10) {
            try {
                Pixmap pixmap = new Pixmap(file);

                // The texture is padded up to power-of-two sides; for example a 300x200 image goes
                // onto a 512x256 texture, and the region covers only the 300x200 corner.
                int width = MathUtils.nextPowerOfTwo(pixmap.getWidth());
                int height = MathUtils.nextPowerOfTwo(pixmap.getHeight());
                Pixmap potPixmap = new Pixmap(width, height, pixmap.getFormat());
                potPixmap.drawPixmap(pixmap, 0, 0, 0, 0, pixmap.getWidth(),
                        pixmap.getHeight());
                Texture t = new Texture(potPixmap);
                t.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
                region = new TextureRegion(t, 0, 0, pixmap.getWidth(),
                        pixmap.getHeight());

                // Both pixmaps are freed once uploaded; the Texture is not, so its owner is
                // whoever keeps the region.
                pixmap.dispose();
                potPixmap.dispose();

            } catch (Exception e) {
                region = null;
            }
        } else {
            region = null;
        }

        return region;
    }

    /**
     * Mint a kepKonvertalasaTexturaRegiova, de ha van beállított
     * JPEGMegnyito, azzal nyitja meg a képet
     *
     * @param file
     * @return
     */
    public TextureRegion kepKonvertalasaTexturaRegiovaJPG(FileHandle file) {
        TextureRegion region;
        if (file != null && file.length() >= 10) {
            try {
                Pixmap pixmap;

                if (jpegmegnyito != null) {
                    // A configured JPEGMegnyito takes over decoding; otherwise the standard Pixmap
                    // decoder is used.
                    pixmap = jpegmegnyito.megnyit(file);
                } else {
                    pixmap = new Pixmap(file);
                }


                int width = MathUtils.nextPowerOfTwo(pixmap.getWidth());
                int height = MathUtils.nextPowerOfTwo(pixmap.getHeight());
                Pixmap potPixmap = new Pixmap(width, height, pixmap.getFormat());
                potPixmap.drawPixmap(pixmap, 0, 0, 0, 0, pixmap.getWidth(),
                        pixmap.getHeight());
                Texture t = new Texture(potPixmap);
                t.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
                region = new TextureRegion(t, 0, 0, pixmap.getWidth(),
                        pixmap.getHeight());

                pixmap.dispose();
                potPixmap.dispose();


            } catch (Exception e) {
                region = null;
                System.out.println(e);
            }
        } else {
            region = null;
        }

        return region;
    }

    /**
     * Kép mentése cache-be
     *
     * @param urlSzoveg
     * @param fileName
     * @return
     */
    public boolean kepMenteseCachebe(String urlSzoveg, String fileName) {

        boolean siker = true;

        // Without local storage nothing is downloaded and the method returns false.
        if (!Gdx.files.isLocalStorageAvailable())
            return false;

        try {
            URL url;
            url = new URL(urlSzoveg);
            HttpURLConnection connection;
            connection = (HttpURLConnection) url.openConnection();
            InputStream is = connection.getInputStream();

            // The file is written straight under the local storage root, so fileName may include
            // subfolders, which must already exist.
            OutputStream os = new FileOutputStream(Gdx.files.getLocalStoragePath()
                    + "/" + fileName);

            byte[] buffer = new byte[2048];
            int length;

            // The file is copied in 2048-byte chunks as it streams, so the whole download is never
            // held in memory.
            while ((length = is.read(buffer)) != -1) {
                os.write(buffer, 0, length);
            }

            // On an exception the streams are not closed, and a partly written file can stay
            // behind.
            is.close();
            os.close();
        } catch (Exception e) {
            System.out.println("Halozatkezelo: " + e);
            siker = false;
        }

        return siker;

    }

    /**
     * Kép mentése cache-be aszinkron kéréssel; a visszatérési érték csak a
     * kérés elküldését jelzi
     *
     * @param urlSzoveg
     * @param fileName
     * @return
     */
    public boolean kepMenteseCachebe_jo(String urlSzoveg, String fileName) {

        boolean siker = false;

        if (!Gdx.files.isLocalStorageAvailable())
            return siker;

        try {

            Map<String, String> parameters = new HashMap<String, String>();
            final Net.HttpRequest httpGet = new Net.HttpRequest(Net.HttpMethods.GET);
            httpGet.setUrl(urlSzoveg);
            // An empty map is converted, so the GET request carries empty content.
            httpGet.setContent(HttpParametersUtils.convertHttpParameters(parameters));

            try {
                Gdx.net.sendHttpRequest(httpGet, new Net.HttpResponseListener() {
                    @Override
                    public void handleHttpResponse(Net.HttpResponse httpResponse) {
                        if (httpResponse.getStatus().getStatusCode() / 100 != 2) {
                            return;
                        }
                        try {
                            // This runs later on the network callback; errors here are only
                            // printed and never reach the caller.
                            OutputStream os = new FileOutputStream(Gdx.files.getLocalStoragePath()
                                    + "/" + fileName);

                            byte[] out = httpResponse.getResult();
                            os.write(out);

                            os.close();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failed(Throwable t) {

                    }

                    @Override
                    public void cancelled() {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

            // True means only that the request was queued, not that the file was saved.
            siker = true;

        } catch (Exception e) {
            System.out.println("Halozatkezelo: " + e);
            siker = false;
        }
        return siker;
    }

    public void cacheTorlese() {
        // Deletes only the "cache/" folder; the save methods write to the storage root, so those
        // files are not under it unless fileName starts with "cache/".
        Gdx.files.local("cache/").deleteDirectory();
    }

    /**
     * Kép betöltése cache-ből
     *
     * @param fileName
     * @return
     */
    public TextureRegion kepBetolteseCachebolTR(String fileName) {
        return kepKonvertalasaTexturaRegiovaJPG(Gdx.files.local("/" + fileName));
    }

    /**
     * Kép betöltése cache-ből
     *
     * @param fileName
     * @return
     */
    public Image kepBetolteseCachebolJPG(String fileName) {
        TextureRegion tr = kepKonvertalasaTexturaRegiovaJPG(Gdx.files.local("/" + fileName));
        Image out = new Image(tr);
        return out;
    }

    /**
     * Kép betöltése cache-ből
     *
     * @param fileName
     * @return
     */
    public Image kepBetolteseCachebol(String fileName) {
        TextureRegion tr = kepKonvertalasaTexturaRegiova(Gdx.files.local("/" + fileName));
        Image out = new Image(tr);
        return out;
    }

    /**
     * Logikai értéket ad vissza arról hogy a megadott fájlnév létezik-e ÉS
     * 0-nál nagyobb méretű-e
     *
     * @param fileName
     * @return
     */
    public boolean vanKepCacheban(String fileName) {
        FileHandle file = Gdx.files.local("/" + fileName);
        // An empty file left by a failed download counts as missing.
        if (file.exists() && file.length() > 0) {
            return true;
        } else {
            return false;
        }

    }

    public String getEroforrasStringPostParameterek(String cim,
                                                    Hashtable parameterek) {
        return null;
    }

    public String getEroforrasStringPostParameterek(String cim,
                                                    HashMap<String, String> parameterek) {
        return null;
    }

    public boolean post(String cim, HashMap<String, String> parameterek) {
        return false;
    }

    /**
     * Handle for reading from a URL
     */
    public static class URLHandle extends FileHandle {
        final URL url;

        public URLHandle(String url) {
            // The FileHandle parent state is left empty; every read goes through url instead.
            super();
            try {
                this.url = new URL(url);
            } catch (Exception e) {
                throw new GdxRuntimeException("Couldn't create URLHandle for '"
                        + url + "'", e);
            }
        }

        /**
         * Cannot access a child by name
         */
        @Override
        public FileHandle child(String name) {
            // URLs have no child or parent handles, so both return null.
            return null;
        }

        @Override
        public String toString() {
            return url.getFile();
        }

        @Override
        public long length() {
            try {
                byte[] bytes = readBytes();
                return bytes == null ? 0 : bytes.length;
            } catch (Exception e) {
                return 0;
            }
        }

        /**
         * Cannot access a parent by name
         */
        @Override
        public FileHandle parent() {
            return null;
        }

        /**
         * Read the URL
         *
         * @return InputStream
         */
        @Override
        public InputStream read() {
            try {
                return url.openStream();
            } catch (IOException e) {
                throw new GdxRuntimeException("Couldn't read URL '"
                        + url.toString() + "'");
            } catch (Exception e) {
                throw new GdxRuntimeException("Exception" + e);
            }
        }

        /**
         * Converts the contents of the given InputStream to a byte array.
         *
         * @param is input stream to read.
         * @return byte array.
         * @throws java.io.IOException
         */
        public static byte[] getBytes(final InputStream is) throws IOException {
            int len;
            int size = 1024;
            byte[] buf;
            // For a ByteArrayInputStream the rest is read at once, sized by available(); any other
            // stream is buffered 1024 bytes at a time until the end.
            if (is instanceof ByteArrayInputStream) {
                size = is.available();
                buf = new byte[size];
                len = is.read(buf, 0, size);
            } else {
                final ByteArrayOutputStream bos = new ByteArrayOutputStream();
                buf = new byte[size];
                while ((len = is.read(buf, 0, size)) != -1) {
                    bos.write(buf, 0, len);
                }
                buf = bos.toByteArray();
            }
            return buf;
        }

        /**
         * Read the contents of the URL to a byte array
         *
         * @return byte[]
         */
        @Override
        public byte[] readBytes() {
            // read() throws GdxRuntimeException if the URL cannot be opened; a failure while
            // reading is only printed and returns null. The stream is not closed here.
            final InputStream is = read();
            byte[] bytes = null;
            try {
                bytes = getBytes(is);
            } catch (Exception err) {
                System.out.println(err);
            }
            return bytes;
        }

    }

}
