/*
 * Ordered list of one shop's rows; BoltUI stacks them in this order.
 */
package com.calvatec.motor.bolt;

import java.util.ArrayList;

public class BoltElemek {
	public ArrayList<BoltElemUI> elemek;
	
	public BoltElemek()
	{
		elemek= new ArrayList<BoltElemUI>();
	}
}
