/*
 * Holds the amount still owed on one group ticket, copied from a JSON row with its group code and
 * ticket number. Absent keys are read as empty strings.
 */
package com.mibetec.chetanachitshaverimembermodule.models;

import org.json.JSONObject;

public class Outstanding {
	private String groupCode;
	private String ticketNo;
	private String outstandingAmount;

	public Outstanding(JSONObject object){
		groupCode=object.optString("GroupCode");
		ticketNo=object.optString("TicketNo");
		outstandingAmount=object.optString("OutstandingAmount");
	}
	public String getGroupCode(){ return groupCode; }
	public String getTicketNo(){ return ticketNo; }
	public String getOutstandingAmount(){ return outstandingAmount; }
}
