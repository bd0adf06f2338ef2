/*
 * Keeps one chit's group code, ticket number and value as strings read from a JSON row. optString
 * makes any missing key an empty string.
 */
package com.mibetec.chetanachitshaverimembermodule.models;

import org.json.JSONObject;

public class MyChits {
	private String groupCode;
	private String ticketNo;
	private String chitValue;

	public MyChits(JSONObject object){
		groupCode=object.optString("GroupCode");
		ticketNo=object.optString("TicketNo");
		chitValue=object.optString("ChitValue");
	}
	public String getGroupCode(){ return groupCode; }
	public String getTicketNo(){ return ticketNo; }
	public String getChitValue(){ return chitValue; }
}
