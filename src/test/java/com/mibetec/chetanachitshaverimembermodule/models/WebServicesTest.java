/*
 * Robolectric tests that run WebServices against the local chitcare service, which setUp starts.
 * They cover the connectivity check through a shadowed ConnectivityManager, the raw reply of
 * postRequest, the null and empty-list outcomes, and how each list fetcher parses a known row.
 * Every fetch test posts a one-field filter object. It then checks the row count and the fields of
 * one chosen row, joined with spaces.
 */
package com.mibetec.chetanachitshaverimembermodule.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import chitcare.ChitcareService;
import java.util.List;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class WebServicesTest {
	/**
	 * Robolectric's application context, set before each test. setActiveNetwork shadows the
	 * ConnectivityManager taken from it.
	 */
	private Context context;

	@Before
	public void setUp() throws Exception {
		// start returns early once chitcare.url is set, so every setUp after the first reuses the
		// same server.
		ChitcareService.start();
		context = RuntimeEnvironment.getApplication();
	}

	/**
	 * put returns the object it was called on, so the one-key object can be returned directly.
	 */
	private static JSONObject filter(String key, String value) throws Exception {
		return new JSONObject().put(key, value);
	}

	/**
	 * Installs an active network in the given state, or no active network at all when state is
	 * null.
	 */
	private void setActiveNetwork(NetworkInfo.State state) {
		// Builds a mobile-type NetworkInfo marked available (the true argument) in the requested
		// state.
		NetworkInfo info = state == null ? null : ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_MOBILE, 0, true, state);
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
		// Sets the failover flag by reflection, so each network installed here reports isFailover
		// as true.
		if (info != null) ReflectionHelpers.callInstanceMethod(info, "setFailover", ClassParameter.from(boolean.class, true));
	}

	@Test
	public void isNetworkAvailableCountsAConnectedFailoverNetwork() throws Exception {
		setActiveNetwork(NetworkInfo.State.CONNECTED);
		assertTrue(WebServices.isNetworkAvailable(context));
		setActiveNetwork(NetworkInfo.State.DISCONNECTED);
		assertFalse(WebServices.isNetworkAvailable(context));
	}

	@Test
	public void noActiveNetworkSendsNothing() throws Exception {
		setActiveNetwork(null);
		assertFalse(WebServices.isNetworkAvailable(context));
		assertNull(WebServices.postRequest(WebServices.UPCOMING_GROUPS_URL, new JSONObject(), context));
		assertNull(WebServices.getAccountsList(filter("PersonId", "102"), context));
	}

	@Test
	public void postRequestReturnsTheRawReply() throws Exception {
		// The reply is the unparsed JSON text. The East Branch filter leaves one row under the
		// result key, and its Address is read from element 0.
		String reply = WebServices.postRequest(WebServices.GET_CONTACTUS_DETAILS_URL, filter("BranchName", "East Branch"), context);
		assertEquals("4 Lake Street", new JSONObject(reply).getJSONArray("GetContactUsDetailsResult").getJSONObject(0).getString("Address"));
	}

	@Test
	public void failedReplyGivesNullAndReplyWithoutTheResultKeyAnEmptyList() throws Exception {
		// Saved so that the finally block can restore the endpoint and later tests see the real
		// URL again.
		String url = WebServices.PAYMENT_GATEWAY_DETAILS_URL;
		// The reply now carries another method's result key, so the payment fetcher finds none of
		// its own and returns an empty list.
		WebServices.PAYMENT_GATEWAY_DETAILS_URL = WebServices.UPCOMING_GROUPS_URL;
		try {
			assertTrue(WebServices.getPamemtDetails(new JSONObject(), context).isEmpty());
			// Appending Missing names a method the service does not know. It answers 404, and the
			// fetcher returns null.
			WebServices.PAYMENT_GATEWAY_DETAILS_URL = url + "Missing";
			assertNull(WebServices.getPamemtDetails(filter("PersonId", "102"), context));
		} finally {
			WebServices.PAYMENT_GATEWAY_DETAILS_URL = url;
		}
	}

	@Test
	public void getUpCoimngGroupList() throws Exception {
		// Only group G2 matches the filter. The joined string checks code, value and start date in
		// one assertion.
		List<UpcomingGroups> list = WebServices.getUpCoimngGroupList(filter("GroupCode", "G2"), context);
		assertEquals(1, list.size());
		assertEquals("G2 500000 2027-02-10", list.get(0).getGroupCode() + " " + list.get(0).getChitValue() + " " + list.get(0).getStartDate());
	}

	@Test
	public void getMyChitsList() throws Exception {
		// Member 101 has two chits. Index 1 is the second row in the service's order, the G3
		// ticket 2.
		List<MyChits> list = WebServices.getMyChitsList(filter("PersonId", "101"), context);
		assertEquals(2, list.size());
		assertEquals("G3 2 200000", list.get(1).getGroupCode() + " " + list.get(1).getTicketNo() + " " + list.get(1).getChitValue());
	}

	@Test
	public void getContactUs() throws Exception {
		// The branch filter leaves exactly one row, and all three of its fields are compared at
		// once.
		List<Contact_Us> list = WebServices.getContactUs(filter("BranchName", "Main Branch"), context);
		assertEquals(1, list.size());
		assertEquals("Main Branch 12 Market Road 0800-000-001", list.get(0).getBranchName() + " " + list.get(0).getAddress() + " " + list.get(0).getPhoneNo());
	}

	@Test
	public void getOutstandList() throws Exception {
		// Member 101 has a single outstanding entry: group G1, ticket 7, 4500 owed.
		List<Outstanding> list = WebServices.getOutstandList(filter("PersonId", "101"), context);
		assertEquals(1, list.size());
		assertEquals("G1 7 4500", list.get(0).getGroupCode() + " " + list.get(0).getTicketNo() + " " + list.get(0).getOutstandingAmount());
	}

	@Test
	public void getAccountsList() throws Exception {
		// Member 102 has one receipt: R-1002, dated 2026-10-06, for 5000.
		List<AccountsCopy> list = WebServices.getAccountsList(filter("PersonId", "102"), context);
		assertEquals(1, list.size());
		assertEquals("R-1002 2026-10-06 5000", list.get(0).getReceiptNo() + " " + list.get(0).getReceiptDate() + " " + list.get(0).getAmount());
	}

	@Test
	public void getAutoFIllInformationData() throws Exception {
		// The PersonId filter leaves one row, and ticket 9 of G1 is read from it.
		List<AutoFIllInform> list = WebServices.getAutoFIllInformationData(filter("PersonId", "102"), context);
		assertEquals(1, list.size());
		assertEquals("G1 9 2026-12-20", list.get(0).getGroupCode() + " " + list.get(0).getTicketNo() + " " + list.get(0).getAuctionDate());
	}

	@Test
	public void getPamemtDetails() throws Exception {
		// A row with status Failed is still returned and parsed like any other.
		List<PaymentGatwayDetailList> list = WebServices.getPamemtDetails(filter("PersonId", "102"), context);
		assertEquals(1, list.size());
		assertEquals("T-502 5000 Failed", list.get(0).getTransactionId() + " " + list.get(0).getAmount() + " " + list.get(0).getStatus());
	}

	@Test
	public void getAuctionDetailRetriveList() throws Exception {
		// Group G3 has one bid: ticket 2, bidding 30000 at 11:40.
		List<AuctionDetailsRetriveList> list = WebServices.getAuctionDetailRetriveList(filter("GroupCode", "G3"), context);
		assertEquals(1, list.size());
		assertEquals("2 30000 11:40", list.get(0).getTicketNo() + " " + list.get(0).getBidAmount() + " " + list.get(0).getBidTime());
	}

	@Test
	public void getAuctionDataInformationData() throws Exception {
		// The G3 filter yields one auction row with its date and a chit value of 200000.
		List<AutoFIllInform1> list = WebServices.getAuctionDataInformationData(filter("GroupCode", "G3"), context);
		assertEquals(1, list.size());
		assertEquals("G3 2027-01-15 200000", list.get(0).getGroupCode() + " " + list.get(0).getAuctionDate() + " " + list.get(0).getChitValue());
	}
}
