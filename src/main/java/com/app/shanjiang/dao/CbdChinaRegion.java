/*
 * Holds the fixed id and name of one region; toString returns the name, so an adapter can show it
 * directly.
 */
package com.app.shanjiang.dao;

/** A province, city or district. */
public class CbdChinaRegion {
	private final int regionId;
	private final String regionName;

	CbdChinaRegion(int regionId, String regionName) {
		this.regionId = regionId;
		this.regionName = regionName;
	}

	public int getRegionId() {
		return regionId;
	}

	public String getRegionName() {
		return regionName;
	}

	@Override
	public String toString() {
		return regionName;
	}
}
