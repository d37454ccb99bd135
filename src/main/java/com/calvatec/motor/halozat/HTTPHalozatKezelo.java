/*
 * Sends HTTP requests through Apache HttpClient and hands back the response body as a string, or a
 * success flag for plain posts. The constructor stores a host prefix, and every method except the
 * external-URL one builds its address by joining that prefix directly onto the path it is given.
 * Each call creates its own default client, so calls share no connection state. A body or true
 * comes back only on status 200. Other outcomes return null or false and pass a message with code
 * 70 to b.l.log, tagged *1 for a non-200 status, *2 for errors while reading the response and *3
 * for errors while building or sending the request.
 */
package com.calvatec.motor.halozat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * Hálózati műveletvégzéseket segítő osztály, implementálva a HTTP protokolt rázuk
 */


public class HTTPHalozatKezelo extends HalozatKezelo {

	/**
	 * Joined to paths with no separator, so a host with no trailing slash needs paths that start
	 * with one. This field hides the base class's host field, which stays an empty string.
	 */
	public String host = "";

	/**
	 * Konstruktor
	 * 
	 * @param host
	 */
	public HTTPHalozatKezelo(String host) {
		this.host = host;
	}

	/**
	 * Host lekérdezése
	 * 
	 * @return
	 */
	public String getHost() {
		return host;
	}

	/**
	 * Stringet lekér a host + cim címéről, adott paraméterekkel, POST-tal
	 * 
	 * @param cim
	 * @param parameterek
	 * @return
	 */
	@Override
	public String getEroforrasStringPostParameterek(String cim,
			HashMap<String, String> parameterek) {
		// Any exception from building, encoding or sending the request lands in the outer catch
		// and makes the method return null. This includes a NullPointerException from a null
		// parameter map.
		try {
			CloseableHttpClient httpclient = HttpClients.createDefault();
			HttpPost httppost = new HttpPost(host + cim);

			List<NameValuePair> nvps = new ArrayList<NameValuePair>();

			for (Map.Entry<String, String> entry : parameterek.entrySet()) {

				nvps.add(new BasicNameValuePair(entry.getKey(), entry
						.getValue()));

			}
			// The map's pairs are form-encoded as UTF-8, so a key a with the value "b c" is sent
			// as a=b+c. Pair order follows the HashMap's iteration order.
			httppost.setEntity(new UrlEncodedFormEntity(nvps, "UTF-8"));

			CloseableHttpResponse response = httpclient.execute(httppost);

			try {
				// Only exactly 200 counts as success, so a response with status 201 or 204 is
				// logged and yields null.
				switch (response.getStatusLine().getStatusCode()) {
				case 200:
					HttpEntity entity = response.getEntity();
					String out = "";
					// A 200 response with no entity does not return here. It breaks out and
					// reaches the final return null.
					if (entity != null) {
						out = EntityUtils.toString(entity);
						return out;
					}

					break;

				default:
					b.l.log(70, "HTTPHalozatKezelo.java",
							"HTTP betoltes hiba *1! " + host + cim
									+ " (ResponseCosde nem 200 - "
									+ response.getStatusLine().getStatusCode()
									+ ")");

					break;
				}

			} catch (Exception e) {
				b.l
						.log(70, "HTTPHalozatKezelo.java",
								"HTTP betoltes hiba *2!(" + e + ")");
			} finally {
				// Runs before the return above completes, so the response is closed only after its
				// body has been copied into the string.
				response.close();
			}
		} catch (Exception e) {
			b.l.log(70, "HTTPHalozatKezelo.java",
					"HTTP betoltes hiba *3!(" + e + ")");
		}

		return null;
	}

	/**
	 * GET-tel lekér egy URL címről Stringet, adott paraméterekkel (akár más
	 * hostról)
	 * 
	 * @param cim
	 * @param parameterek
	 * @return
	 */
	@Override
	public String getEroforrasStringKulsoURLrol(String cim, String parameterek) {
		String valasz = null;
		try {
			CloseableHttpClient httpclient = HttpClients.createDefault();
			// The parameter string is appended after "?" exactly as given, with no encoding, so an
			// empty string leaves a trailing "?". The host prefix is not used for this request.
			HttpGet httpget = new HttpGet(cim + "?" + parameterek);

			CloseableHttpResponse response = httpclient.execute(httpget);

			try {
				switch (response.getStatusLine().getStatusCode()) {
				case 200:
					HttpEntity entity = response.getEntity();
					String out = "";
					// Unlike the POST method, a 200 response with no entity returns null at once.
					// The finally block still closes the response.
					if (entity != null) {
						out = EntityUtils.toString(entity);
						valasz = out;
					} else
						return null;
					break;

				default:
					b.l.log(70, "HTTPHalozatKezelo.java",
							"HTTP bet\ufffdlt\ufffds hiba *1! " + host + cim
									+ " (ResponseCosde nem 200 - "
									+ response.getStatusLine().getStatusCode()
									+ ")");
					return null;
				}

			} catch (Exception e) {
				// valasz is set only after the body has been read in full, so a failure here
				// leaves it null and null is returned.
				b.l.log(70, "HTTPHalozatKezelo.java",
						"HTTP bet\ufffdlt\ufffds hiba *2!(" + e + ")");
			} finally {
				response.close();
			}
		} catch (Exception e) {
			b.l.log(70, "HTTPHalozatKezelo.java",
					"HTTP bet\ufffdlt\ufffds hiba *3!(" + e + ")");
			valasz = null;
		}

		return valasz;
	}

	/**
	 * Stringet lekér a host + cim címéről, adott paraméterekkel, GET-vel
	 * (paraméterekkel egyetemben felhívja a HOST + CIM URL-t)
	 * 
	 * @param cim
	 * @param parameterek
	 * @return
	 */
	@Override
	public String getEroforrasString(String cim, String parameterek) {
		String valasz = null;
		try {
			CloseableHttpClient httpclient = HttpClients.createDefault();
			// Same flow as the external-URL method, but the host prefix comes first, so the
			// address is host + cim + "?" + parameterek.
			HttpGet httpget = new HttpGet(host + cim + "?" + parameterek);

			CloseableHttpResponse response = httpclient.execute(httpget);

			try {
				switch (response.getStatusLine().getStatusCode()) {
				case 200:
					HttpEntity entity = response.getEntity();
					String out = "";
					if (entity != null) {
						out = EntityUtils.toString(entity);
						valasz = out;
					} else
						return null;
					break;

				default:
					b.l.log(70, "HTTPHalozatKezelo.java",
							"HTTP bet\ufffdlt\ufffds hiba *1! " + host + cim
									+ " (ResponseCosde nem 200 - "
									+ response.getStatusLine().getStatusCode()
									+ ")");
					return null;
				}

			} catch (Exception e) {
				b.l.log(70, "HTTPHalozatKezelo.java",
						"HTTP bet\ufffdlt\ufffds hiba *2!(" + e + ")");
			} finally {
				response.close();
			}
		} catch (Exception e) {
			b.l.log(70, "HTTPHalozatKezelo.java",
					"HTTP bet\ufffdlt\ufffds hiba *3!(" + e + ")");
			valasz = null;
		}

		return valasz;
	}

	/**
	 * Feltölt a host-on levő végpontra egy map-ben található értékeket
	 * 
	 * @param parameterek
	 * @param cim
	 * @return
	 */
	@Override
	public boolean post(String cim, HashMap<String, String> parameterek) {
		try {
			CloseableHttpClient httpclient = HttpClients.createDefault();
			HttpPost httppost = new HttpPost(host + cim);

			List<NameValuePair> nvps = new ArrayList<NameValuePair>();

			for (Map.Entry<String, String> entry : parameterek.entrySet()) {

				nvps.add(new BasicNameValuePair(entry.getKey(), entry
						.getValue()));

			}

			httppost.setEntity(new UrlEncodedFormEntity(nvps, "UTF-8"));

			CloseableHttpResponse response = httpclient.execute(httppost);

			try {
				// The response body is never read. Only the status decides the result, and the
				// finally block closes the response even after the early return.
				switch (response.getStatusLine().getStatusCode()) {
				case 200:
					return true;

				default:
					b.l.log(70, "HTTPHalozatKezelo.java",
							"POST betoltes hiba *1! " + host + cim
									+ " (ResponseCosde nem 200 - "
									+ response.getStatusLine().getStatusCode()
									+ ")");

					break;
				}

			} catch (Exception e) {
				b.l.log(70, "HTTPHalozatKezelo.java",
						"POST betoltes hiba *2!(" + e + ")");
			} finally {
				response.close();
			}
		} catch (Exception e) {
			b.l.log(70, "HTTPHalozatKezelo.java",
					"POST betoltes hiba *3!(" + e + ")");
		}

		return false;
	}

	/**
	 * The synchronous POST, then the callback with its body (null on failure). The caller is
	 * already on its own thread.
	 */
	@Override
	public void getEroforrasStringPostParameterekAsync(String cim, HashMap<String, String> parameterek,
			HalozatrolAdatBetoltveEsemeny abe) {
		// The request completes before betoltve is called, so a null abe throws a
		// NullPointerException only after the POST has finished.
		abe.betoltve(getEroforrasStringPostParameterek(cim, parameterek));
	}
}
