// Stand-in for the com.iaputil billing helper's IabResult (billing service; not rebuilt).
package com.iaputil;

public class IabResult {
	private final boolean siker;
	private final String uzenet;

	public IabResult(boolean siker, String uzenet) {
		this.siker = siker;
		this.uzenet = uzenet;
	}

	public boolean isSuccess() {
		return siker;
	}

	public boolean isFailure() {
		return !siker;
	}

	@Override
	public String toString() {
		return "IabResult: " + uzenet;
	}
}
