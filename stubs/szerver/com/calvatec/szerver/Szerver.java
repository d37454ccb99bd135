// Game server stand-in (stubs/szerver): the game's own HTTP server, on this machine (loopback, a
// free port unless one is given). It serves the files of a folder (frissitesek/frissitesek.xml,
// hirek/hirek.xml, bolt/bolt.xml, reklam/ad.xml, tiltas/<file>, news images) and the two
// leaderboard endpoints: post_toplista_fb.php stores a player's best points per pack and level in
// memory, toplistateljes_fb.php answers the stored list, best first, filtered by uids when given.
package com.calvatec.szerver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Szerver {
	/** A stored result: the player's name and best points. */
	static class Eredmeny {
		final String uid, nev;
		final int pont;

		Eredmeny(String uid, String nev, int pont) {
			this.uid = uid;
			this.nev = nev;
			this.pont = pont;
		}
	}

	final File mappa;
	final HttpServer http;
	final Map<String, Map<String, Eredmeny>> toplistak = new HashMap<String, Map<String, Eredmeny>>();

	public Szerver(File mappa, int port) throws IOException {
		this.mappa = mappa.getCanonicalFile();
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		http.createContext("/", this::kiszolgal);
		http.start();
	}

	/** The base URL the game is pointed at. */
	public String cim() {
		return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
	}

	public void leall() {
		http.stop(0);
	}

	void kiszolgal(HttpExchange he) throws IOException {
		try {
			String ut = he.getRequestURI().getPath().replaceAll("/+", "/");
			if (ut.equals("/toplista/post_toplista_fb.php")) {
				Map<String, String> p = urlap(he);
				eredmenyRogzitese(p.get("pack"), p.get("level"), p.get("uid"), p.get("name"), Integer.parseInt(p.get("point")));
				valasz(he, 200, "ok".getBytes(StandardCharsets.UTF_8));
			} else if (ut.equals("/toplista/toplistateljes_fb.php")) {
				Map<String, String> p = urlap(he);
				valasz(he, 200, toplista(p.get("pack"), p.get("level"), p.get("uids")).getBytes(StandardCharsets.UTF_8));
			} else {
				File f = new File(mappa, ut).getCanonicalFile();
				if (!f.toPath().startsWith(mappa.toPath()) || !f.isFile()) {
					valasz(he, 404, new byte[0]);
				} else {
					valasz(he, 200, Files.readAllBytes(f.toPath()));
				}
			}
		} catch (RuntimeException e) {
			valasz(he, 400, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		}
	}

	static Map<String, String> urlap(HttpExchange he) throws IOException {
		Map<String, String> p = new HashMap<String, String>();
		String torzs = new String(he.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String par : torzs.split("&")) {
			int i = par.indexOf('=');
			if (i > 0) p.put(URLDecoder.decode(par.substring(0, i), "UTF-8"), URLDecoder.decode(par.substring(i + 1), "UTF-8"));
		}
		return p;
	}

	static void valasz(HttpExchange he, int kod, byte[] torzs) throws IOException {
		he.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
		he.sendResponseHeaders(kod, torzs.length == 0 ? -1 : torzs.length);
		try (OutputStream ki = he.getResponseBody()) {
			ki.write(torzs);
		}
	}

	/** Keeps the player's best points for the level. */
	synchronized void eredmenyRogzitese(String csomag, String palya, String uid, String nev, int pont) {
		Map<String, Eredmeny> lista = toplistak.computeIfAbsent(csomag + "/" + palya, k -> new LinkedHashMap<String, Eredmeny>());
		Eredmeny regi = lista.get(uid);
		if (regi == null || regi.pont < pont) lista.put(uid, new Eredmeny(uid, nev, pont));
	}

	/** A title line, then rank#name#points#uid, best first; only the given uids when there are any. */
	synchronized String toplista(String csomag, String palya, String uids) {
		List<String> szurt = uids == null || uids.isEmpty() ? null : Arrays.asList(uids.split(","));
		List<Eredmeny> sor = new ArrayList<Eredmeny>();
		for (Eredmeny e : toplistak.getOrDefault(csomag + "/" + palya, new HashMap<String, Eredmeny>()).values()) {
			if (szurt == null || szurt.contains(e.uid)) sor.add(e);
		}
		sor.sort((a, b) -> b.pont - a.pont);
		StringBuilder sb = new StringBuilder(csomag + " " + palya + "\n");
		for (int i = 0; i < sor.size(); i++) {
			sb.append(i + 1).append('#').append(sor.get(i).nev).append('#').append(sor.get(i).pont).append('#').append(sor.get(i).uid).append('\n');
		}
		return sb.toString();
	}

	/** Serves the folder given first, on the port given second (default: a free one), until stopped. */
	public static void main(String[] args) throws IOException {
		Szerver s = new Szerver(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
		System.out.println(s.cim());
	}
}
