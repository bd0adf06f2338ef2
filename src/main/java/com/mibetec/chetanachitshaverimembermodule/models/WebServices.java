/*
 * Holds the addresses of a JSON-over-HTTP service and the static helpers that call them.
 * postRequest checks connectivity through isNetworkAvailable, POSTs a JSONObject as a UTF-8 JSON
 * body and returns the raw response text, or null when offline or when sending or reading fails.
 * Each list method sends its request object to one fixed endpoint through postRequest, parses the
 * reply as an object, reads the array under that endpoint's "...Result" key and wraps each element
 * in a model object. Those methods return an empty list when the key is absent and null when any
 * step throws, so callers must handle both results. The URL fields are the only state shared
 * between calls.
 */
package com.mibetec.chetanachitshaverimembermodule.models;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.ParseException;
import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class WebServices {
	private static final String TAG="WebServices";
    /**
     * The base address can be replaced at JVM start with the "chitcare.url" system property. It
     * has no trailing slash, so every endpoint below adds its own leading "/".
     */
    private static final String DOMAIN_NAME  = System.getProperty("chitcare.url", "https://m.fundservice.example/ChitcareServices.svc");
    /**
     * This address ends in "/", so the page names appended to it take no leading slash.
     */
    private static final String DOMAIN_NAME2 = "https://m.payhost.example/";

	/**
	 * Each constant is the base address plus a service method name, e.g. DOMAIN_NAME +
	 * "/MemberLogin". Because DOMAIN_NAME is read once at class load, changing the system property
	 * afterwards does not change these values.
	 */
	public static final String UPCOMING_GROUPS_URL               = WebServices.DOMAIN_NAME+"/UpcommingGroupsRetrive";
	public static final String GET_CONTACTUS_DETAILS_URL         = WebServices.DOMAIN_NAME+"/GetContactUsDetails";
	public static final String MEMBER_LOGIN_URL                  = WebServices.DOMAIN_NAME+"/MemberLogin";
	public static final String GET_PERSON_INFORMATION_FOR_MEMBER_CHITS_URL = WebServices.DOMAIN_NAME+"/GetPersonInformationForMemberChits";
	public static final String AUCTION_ROOM_ENTRIES_RETRIVE_URL  =WebServices.DOMAIN_NAME+"/AuctionRoomEntriesRetrive";
	public static final String PERSONS_NAME_ADDRESS_URL          = WebServices.DOMAIN_NAME+"/GetPersonsNameAddress";
	public static final String ACCOUNT_COPY_URL                  = WebServices.DOMAIN_NAME+"/GetAccountCopyForMob";
	public static final String AUTO_FILL_INFORMATION_URL         = WebServices.DOMAIN_NAME+"/ChitRefAutoFillMyBidInformation";
	public static final String AUCTION_MAX_BIDAMOUNT_RETRIVE_URL = WebServices.DOMAIN_NAME+"/AuctionRoomMaxBidAmtRetrive";
	public static final String AUCTION_DETAILS_RETRIVE_URL       = WebServices.DOMAIN_NAME+"/AuctionRoomDetailsRetrive";
	public static final String AUCTION_DETAIL_INSERT_URL         = WebServices.DOMAIN_NAME+"/AuctionRoomDetailsInsert";
	public static final String CHANGE_PASSWORD_URL               = WebServices.DOMAIN_NAME+"/ChangePWD";
	public static final String FORGET_PASSWORD_URL               = WebServices.DOMAIN_NAME+"/ForgetPWD";
	public static final String AUCTION_DETAILS_AUTOFILL_INFORMATION_URL= WebServices.DOMAIN_NAME+"/ChitRefAutoFillInformation";
	public static final String COLLECTION_AGENT_OUTSTAND_INFOR_URL=WebServices.DOMAIN_NAME+"/CollectionAgentOutstandingInformation";

	/**
	 * Unlike the constants above, these four fields are not final, so any code can reassign them
	 * at runtime.
	 */
	public static String INSERT_DATA_FOR_TRID_URL    = WebServices.DOMAIN_NAME+"/MemberReceiptInsert";
	public static String PAYMENT_GATEWAY_DETAILS_URL = WebServices.DOMAIN_NAME+"/GetGatewayReceipts";
	public static  String SUCCESS_URL                 = WebServices.DOMAIN_NAME2+"PayumoneyPaymentSuccess.aspx";
	public static  String FAILED_URL                  = WebServices.DOMAIN_NAME2+"PayumoneyPaymentSuccess.aspx";

    /**
     * Takes the ConnectivityManager from the given Context; a null context throws here instead of
     * returning false.
     */
    public static boolean isNetworkAvailable(Context context) throws Exception{
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Yields false when there is no active network. Otherwise it is true only if that network
        // reports both available and connected; getActiveNetworkInfo is queried again for each
        // check.
        return cm.getActiveNetworkInfo() != null 
                && cm.getActiveNetworkInfo().isAvailable() 
                 && cm.getActiveNetworkInfo().isConnected();
    }
    /**
     * Returns the response body as text, whatever the HTTP status, or null. No request is sent
     * while offline. postObject must not be null, because toString is called on it outside any try
     * block.
     */
    public static String postRequest(String url, JSONObject postObject, Context context){
    	HttpClient client = new DefaultHttpClient();
    	HttpPost post = new HttpPost(url);
    	String resp_str = null;
    	boolean isNetworkAvailable = false;
    	try{
    		// If the connectivity check throws, the flag stays false and the method returns null
    		// without sending anything.
    		isNetworkAvailable = WebServices.isNetworkAvailable(context);
    	} catch(Exception e){
            e.printStackTrace();
    	}
    	// Serialising happens before the network test, so the request body is built even when it
    	// is never sent.
    	String str = postObject.toString();
    	Log.i(TAG,"===> postRequest("+url+")");
    	// When offline, this block is skipped and resp_str stays null, which is what the method
    	// returns.
    	if(isNetworkAvailable) {
			try {
				// The body is the JSON text encoded as UTF-8 and labelled application/json.
				post.setEntity(new StringEntity(str, "application/json", "UTF-8"));
			} catch (UnsupportedEncodingException e1) {
				e1.printStackTrace();
				return null;
			}
			// Both headers declare JSON, matching the body and the JSON parsing the callers do on
			// the reply.
			post.setHeader("Accept", "application/json");
			post.setHeader("Content-type", "application/json");
			HttpResponse execute = null;
			try {
				// A protocol or I/O failure while executing, such as no route to the host, ends
				// the call with null.
				execute = client.execute(post);
			} catch (ClientProtocolException e) {
				e.printStackTrace();
				return null;
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
			try {
				// Reads the whole entity into a String, using the charset the response declares. A
				// read failure returns null.
				resp_str = EntityUtils.toString(execute.getEntity());
			} catch (ParseException e) {
				e.printStackTrace();
				return null;
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
			Log.i(TAG, "<=== postRequest response: " + url + ", " + resp_str);
		}
	    // Releases the client's connections once the request has been sent and read, or skipped
	    // when offline.
	    client.getConnectionManager().shutdown();
	    return resp_str;
    }

    /**
     * Posts object_null to the upcoming-groups endpoint. For a reply like
     * {"UpcommingGroupsRetriveResult":[{..},{..}]}, the result is a list of 2 UpcomingGroups, in
     * array order.
     */
    public static List<UpcomingGroups> getUpCoimngGroupList(JSONObject object_null,Context context ){
    	 List<UpcomingGroups> list=new ArrayList<UpcomingGroups>();
    	 JSONObject jobj_result;
    	 JSONArray jArray_UpcomingList;
    	 UpcomingGroups upcomingGroup;
    	 String json_WrapData="";
    	try {
    	  json_WrapData = WebServices.postRequest(WebServices.UPCOMING_GROUPS_URL,object_null, context);
          // A null or non-JSON response makes this constructor throw. The catch below turns that
          // into a null return.
          jobj_result = new JSONObject(json_WrapData); 
          // If the reply lacks the key, the loop is skipped and the empty list is returned, which
          // callers cannot tell apart from an empty array.
          if(jobj_result.has("UpcommingGroupsRetriveResult")){
           jArray_UpcomingList=jobj_result.getJSONArray("UpcommingGroupsRetriveResult");
           // getJSONObject throws on any element that is not an object, so one bad element turns
           // the whole result into null.
           for (int i = 0; i < jArray_UpcomingList.length(); i++) {
        	   upcomingGroup=new UpcomingGroups(jArray_UpcomingList.getJSONObject(i));
        	   list.add(upcomingGroup);
			   }
		  }
		} catch (Exception e) { e.printStackTrace(); return null; }
	// Reached only when every step succeeded; the list holds one item per array element.
	return list;

    }

    /**
     * Same flow as the upcoming-groups call, but against the member-chits endpoint and its
     * "GetPersonInformationForMemberChitsResult" array, producing MyChits items.
     */
    public static List<MyChits> getMyChitsList(JSONObject object_null,Context context ){
   	 List<MyChits> list=new ArrayList<MyChits>();
   	 JSONObject jobj_result;
   	 JSONArray jArray_MyChitList;
   	 MyChits myChit;
   	 String json_WrapData="";
   	try {
   	  json_WrapData = WebServices.postRequest(WebServices.GET_PERSON_INFORMATION_FOR_MEMBER_CHITS_URL,object_null, context);
         jobj_result = new JSONObject(json_WrapData); 
         if(jobj_result.has("GetPersonInformationForMemberChitsResult")){
          jArray_MyChitList=jobj_result.getJSONArray("GetPersonInformationForMemberChitsResult");
          for (int i = 0; i < jArray_MyChitList.length(); i++) {
        	  myChit=new MyChits(jArray_MyChitList.getJSONObject(i));
       	      list.add(myChit);
			  }
		  }
		} catch (Exception e) { e.printStackTrace(); return null; }
	return list;

   }

    /**
     * Follows the same post, parse and wrap steps for the contact-us endpoint; a missing result
     * key gives an empty list and any failure gives null.
     */
    public static List<Contact_Us> getContactUs(JSONObject object_null,Context context ){
      	 List<Contact_Us> list=new ArrayList<Contact_Us>();
      	 JSONObject jobj_result;
      	 JSONArray jArray_ContactListDetails;
      	 Contact_Us contactUs;
      	 String json_WrapData="";
      	try {
      	  json_WrapData = WebServices.postRequest(WebServices.GET_CONTACTUS_DETAILS_URL,object_null, context);
            jobj_result = new JSONObject(json_WrapData); 
            if(jobj_result.has("GetContactUsDetailsResult")){
             jArray_ContactListDetails=jobj_result.getJSONArray("GetContactUsDetailsResult");
             for (int i = 0; i < jArray_ContactListDetails.length(); i++) {
           	  contactUs=new Contact_Us(jArray_ContactListDetails.getJSONObject(i));
        list.add(contactUs);
			  }
			} 
		   } catch (Exception e) { e.printStackTrace(); return null; }
		  return list;
   }

    /**
     * Reads the outstanding-information endpoint and wraps each element of
     * "CollectionAgentOutstandingInformationResult" in an Outstanding.
     */
    public static List<Outstanding> getOutstandList(JSONObject object_null,Context context ){
     	 List<Outstanding> list=new ArrayList<Outstanding>();
     	 JSONObject jobj_result;
     	 JSONArray jArray_OutstandListDetails;
     	 Outstanding outstand;
     	 String json_WrapData="";
     	try {
     	  json_WrapData = WebServices.postRequest(WebServices.COLLECTION_AGENT_OUTSTAND_INFOR_URL,object_null, context);
           jobj_result = new JSONObject(json_WrapData); 
           if(jobj_result.has("CollectionAgentOutstandingInformationResult")){
            jArray_OutstandListDetails=jobj_result.getJSONArray("CollectionAgentOutstandingInformationResult");
            for (int i = 0; i < jArray_OutstandListDetails.length(); i++) {
             outstand=new Outstanding(jArray_OutstandListDetails.getJSONObject(i));
             list.add(outstand);
			} 
    }
			} catch (Exception e) { e.printStackTrace(); return null; }
		  return list;
  }

    /**
     * The caller's request object is sent unchanged to the account-copy endpoint.
     */
    public static List<AccountsCopy> getAccountsList(JSONObject object,Context context ){
    	 List<AccountsCopy> list=new ArrayList<AccountsCopy>();
    	 JSONObject jobj_result;
    	 JSONArray jArray_AccountsListDetails;
    	 AccountsCopy accountsCopy;
    	 String json_WrapData="";
    	try {
    	  // A null reply from postRequest, for instance when offline, reaches the JSONObject
    	  // constructor and ends as a null return.
    	  json_WrapData = WebServices.postRequest(WebServices.ACCOUNT_COPY_URL,object, context);
          jobj_result = new JSONObject(json_WrapData); 
          if(jobj_result.has("GetAccountCopyForMobResult")){
           jArray_AccountsListDetails=jobj_result.getJSONArray("GetAccountCopyForMobResult");
           for (int i = 0; i < jArray_AccountsListDetails.length(); i++) {
        	   accountsCopy=new AccountsCopy(jArray_AccountsListDetails.getJSONObject(i));
         list.add(accountsCopy);
			} 
   }
			} catch (Exception e) { e.printStackTrace(); return null; }
		  return list;
 }

    /**
     * Builds the auto-fill list from "ChitRefAutoFillMyBidInformationResult" in the reply.
     */
    public static List<AutoFIllInform> getAutoFIllInformationData(JSONObject object_null,Context context ){
     	 List<AutoFIllInform> list=new ArrayList<AutoFIllInform>();
     	 JSONObject jobj_result;
     	 JSONArray jArray_AutoFillList;
     	 AutoFIllInform autofillinform;
     	 String json_WrapData="";
     	try {
     	  json_WrapData = WebServices.postRequest(WebServices.AUTO_FILL_INFORMATION_URL,object_null, context);
           jobj_result = new JSONObject(json_WrapData); 
           if(jobj_result.has("ChitRefAutoFillMyBidInformationResult")){
            jArray_AutoFillList=jobj_result.getJSONArray("ChitRefAutoFillMyBidInformationResult");
            for (int i = 0; i < jArray_AutoFillList.length(); i++) {
          	  // optJSONObject returns null for an element that is not an object instead of
          	  // throwing, so that null is passed to the AutoFIllInform constructor. Whether it is
          	  // tolerated depends on that constructor.
          	  autofillinform = new AutoFIllInform(jArray_AutoFillList.optJSONObject(i));
              list.add(autofillinform);
			}
    }
  } catch (Exception e) { e.printStackTrace(); return null; }
 return list;
}

    /**
     * Fetches the gateway receipts, building one PaymentGatwayDetailList per element of
     * "GetGatewayReceiptsResult".
     */
    public static List<PaymentGatwayDetailList> getPamemtDetails(JSONObject object_null,Context context ){
    	 List<PaymentGatwayDetailList> list=new ArrayList<PaymentGatwayDetailList>();
    	 JSONObject jobj_result;
    	 JSONArray jArray_DetailsList;
    	 PaymentGatwayDetailList paymentgatwaydetailsList;
    	 String json_WrapData="";
    	try {
    	  json_WrapData = WebServices.postRequest(WebServices.PAYMENT_GATEWAY_DETAILS_URL,object_null, context);
          jobj_result = new JSONObject(json_WrapData); 
          if(jobj_result.has("GetGatewayReceiptsResult")){
           jArray_DetailsList=jobj_result.getJSONArray("GetGatewayReceiptsResult");
           for (int i = 0; i < jArray_DetailsList.length(); i++) {
        	   
         // As in the auto-fill call, a non-object element is passed on as null rather than
         // aborting the loop.
         paymentgatwaydetailsList = new PaymentGatwayDetailList(jArray_DetailsList.optJSONObject(i));
         list.add(paymentgatwaydetailsList);
			}
   }
} catch (Exception e) { e.printStackTrace(); return null; }
return list;
}

    /**
     * Despite the method name, this posts to the auction-room entries endpoint and reads
     * "AuctionRoomEntriesRetriveResult".
     */
    public static List<AuctionDetailsRetriveList> getAuctionDetailRetriveList(JSONObject object,Context context ){
    	List<AuctionDetailsRetriveList> list = new ArrayList<AuctionDetailsRetriveList>();
   	 JSONObject jobj_result;
   	 JSONArray jArray_DetailsList;
   	 AuctionDetailsRetriveList retrivelist;
   	 String json_WrapData="";
   	try {
   	  json_WrapData = WebServices.postRequest(WebServices.AUCTION_ROOM_ENTRIES_RETRIVE_URL,object, context);
         jobj_result = new JSONObject(json_WrapData); 
         if(jobj_result.has("AuctionRoomEntriesRetriveResult")){
          jArray_DetailsList=jobj_result.getJSONArray("AuctionRoomEntriesRetriveResult");
          for (int i = 0; i < jArray_DetailsList.length(); i++) {
        	  // Elements are read with optJSONObject, so a malformed entry reaches the
        	  // AuctionDetailsRetriveList constructor as null.
        	  retrivelist = new AuctionDetailsRetriveList(jArray_DetailsList.optJSONObject(i));
        	  list.add(retrivelist);
		}
  }
} catch (Exception e) { e.printStackTrace(); return null; }
return list;
}

    /**
     * Posts to the chit-reference auto-fill endpoint and wraps each element of
     * "ChitRefAutoFillInformationResult" in an AutoFIllInform1.
     */
    public static List<AutoFIllInform1> getAuctionDataInformationData(JSONObject object,Context context ){
    	List<AutoFIllInform1> list = new ArrayList<AutoFIllInform1>();
      	 JSONObject jobj_result;
      	 JSONArray jArray_DetailsList;
      	 AutoFIllInform1 informationdata;
      	 String json_WrapData="";
      	try {
      	  // A null reply, for instance when offline, makes the parse below throw, so this method
      	  // then returns null rather than an empty list.
      	  json_WrapData = WebServices.postRequest(WebServices.AUCTION_DETAILS_AUTOFILL_INFORMATION_URL,object, context);
            jobj_result = new JSONObject(json_WrapData); 
            if(jobj_result.has("ChitRefAutoFillInformationResult")){
             jArray_DetailsList=jobj_result.getJSONArray("ChitRefAutoFillInformationResult");
             for (int i = 0; i < jArray_DetailsList.length(); i++) {
           	  informationdata = new AutoFIllInform1(jArray_DetailsList.optJSONObject(i));
           	  list.add(informationdata);
   		}
     }
				} catch (Exception e) { e.printStackTrace(); return null; }
		  // Holds one AutoFIllInform1 per array element, or is empty when the result key was
		  // missing.
		  return list;
}
 }
