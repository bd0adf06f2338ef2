/*
 * Reads one upcoming group's code, chit value and start date from a JSON row. optString leaves an
 * empty string for any key the row lacks.
 */
package com.mibetec.chetanachitshaverimembermodule.models;

import org.json.JSONObject;

public class UpcomingGroups {
	private String groupCode;
	private String chitValue;
	private String startDate;

	public UpcomingGroups(JSONObject object){
		groupCode=object.optString("GroupCode");
		chitValue=object.optString("ChitValue");
		startDate=object.optString("StartDate");
	}
	public String getGroupCode(){ return groupCode; }
	public String getChitValue(){ return chitValue; }
	public String getStartDate(){ return startDate; }
}
