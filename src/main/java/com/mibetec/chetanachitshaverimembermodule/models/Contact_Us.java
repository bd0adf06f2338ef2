/*
 * Holds one branch's name, address and phone number taken from a JSON object. A key the object
 * lacks is stored as an empty string.
 */
package com.mibetec.chetanachitshaverimembermodule.models;

import org.json.JSONObject;

public class Contact_Us {
	private String branchName;
	private String address;
	private String phoneNo;

	public Contact_Us(JSONObject object){
		branchName=object.optString("BranchName");
		address=object.optString("Address");
		phoneNo=object.optString("PhoneNo");
	}
	public String getBranchName(){ return branchName; }
	public String getAddress(){ return address; }
	public String getPhoneNo(){ return phoneNo; }
}
