/*
 * Returns fixed sample leaderboards without network access. Type "overall" gives five entries and
 * any other type gives eight, each parsed by Toplista the same way as a server response.
 */
package com.calvatec.motor.toplista;

import com.calvatec.motor.csomagok.Palya;

public class TesztToplistaMotor extends ToplistaMotor {

	@Override
	public Toplista getToplista(String type, Palya palya, String uids) {
		String out;
		if(type.equals("overall") ) {
			out = "Alma\n1#Anna#708832#100000000000001\n2#Bela Kiss#560422#100000000000002\n3#Clara#473856#1000000003\n4#Dora#455264#1000000004\n5#Emil#452359#100000000000005\n";
		} else {
			out = "Alma\n1#Fanni#708832#100000000000001\n2#Gabor Nagy#560422#100000000000002\n3#Clara#473856#1000000003\n4#Dora#455264#1000000004\n5#Emil#452359#100000000000005\n6#Hanna#438172#100000006\n7#Ivan#423690#100000000000007\n8#Janos#417589#100000000000008\n";
		}
		
		return new Toplista(out);
	}

}
