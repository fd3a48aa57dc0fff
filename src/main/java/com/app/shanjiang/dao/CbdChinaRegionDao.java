/*
 * Scans the whole regions asset on every call and keeps the lines whose parent id matches, so each
 * level of a province, city and district choice costs one full read of the file.
 */
package com.app.shanjiang.dao;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/** Reads assets/regions.txt: id,parent id,name a line. */
public class CbdChinaRegionDao {
	/** The regions under the parent; 0: the provinces. */
	public static List<CbdChinaRegion> getRegions(Context context, int parentId) {
		List<CbdChinaRegion> regions = new ArrayList<>();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("regions.txt"), "UTF-8"))) {
			for (String line; (line = reader.readLine()) != null; ) {
				String[] region = line.split(",");
				// Field 1 is the parent id; a line with fewer than three fields, or an id that is
				// not a number, throws here.
				if (Integer.parseInt(region[1]) == parentId) {
					regions.add(new CbdChinaRegion(Integer.parseInt(region[0]), region[2]));
				}
			}
		} catch (IOException e) {
			// A missing or unreadable asset becomes an unchecked exception.
			throw new IllegalStateException(e);
		}
		return regions;
	}
}
