/*
 * End-to-end Robolectric test of the card shop flow against a local StubServer, switching the user
 * item's sauth from a customer to a merchant token midway, since Util adds the current sauth to
 * every request; a second test checks that refusals and a dead server never count as success.
 */
package com.brivotra.fivefold.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brivotra.myhttp.HttpConnect;
import com.iappa.app.AppApplication;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CardShopTest {
	private StubServer stub;

	@Before
	public void setUp() throws Exception {
		stub = StubServer.start(0);
		System.setProperty(HttpConnect.SERVER, stub.address());
		// Every request now carries this sauth, so the server sees a logged-in customer.
		AppApplication.getsUserItem().setSauth("customer-1");
	}

	@After
	public void tearDown() {
		stub.stop();
	}

	@Test
	public void customerOpensACardAndAMerchantRecordsThePurchase() {
		FivemainInfo home = new FivemainInfo("1");
		HttpConnect.postStringRequest(home);
		// Before a card is opened the home answer has no user, yet the shop list already has three
		// entries.
		assertNull(home.getUserInfo());
		assertEquals(3, home.getShopInfos().size());

		FiveopenInfo open = new FiveopenInfo("张三", "男", "30", "13912345678");
		HttpConnect.postStringRequest(open);
		assertEquals(0, open.erroCode);
		home = new FivemainInfo("1");
		HttpConnect.postStringRequest(home);
		assertEquals("张三", home.getUserInfo().getRealname());
		assertEquals("岑溪大酒店", home.getShopInfos().get(0).getName());

		// The order number returned here is later passed to GetShopInfo and RecordInfo to name the
		// customer.
		GetOrderInfo order = new GetOrderInfo("1");
		HttpConnect.postStringRequest(order);
		assertEquals("99.00", order.getAmoumt());
		assertEquals("365", order.getDuration());

		MerchantsEinfo login = new MerchantsEinfo("shop01", "123456");
		HttpConnect.postStringRequest(login);
		assertEquals("0", login.getCode());
		assertEquals("岑溪大酒店", login.getInfo().getName());
		// From here on, requests carry the merchant's token instead of the customer's sauth.
		AppApplication.getsUserItem().setSauth(login.getInfo().getSauth());

		GetShopInfo shop = new GetShopInfo(order.getOrdernumber());
		HttpConnect.postStringRequest(shop);
		assertEquals("1", shop.getUserlevel());
		assertEquals("2", shop.getShoplevel());

		RecordInfo record = new RecordInfo("1", "100", "80", "2", order.getOrdernumber());
		HttpConnect.postStringRequest(record);
		assertEquals(0, record.erroCode);

		// Records are looked up by today's date, the date stamped when the purchase was recorded;
		// page 2 of a single record is empty, and another day has none.
		ShopbuyInfo records = new ShopbuyInfo("1", LocalDate.now().toString());
		HttpConnect.postStringRequest(records);
		assertEquals("80", records.getBuyInfos().get(0).getDiscount_price());
		assertEquals(1, records.getBuyInfos().size());
		records.setPage("2");
		HttpConnect.postStringRequest(records);
		assertTrue(records.getBuyInfos().isEmpty());
		ShopbuyInfo otherDay = new ShopbuyInfo("1", "2000-01-01");
		HttpConnect.postStringRequest(otherDay);
		assertTrue(otherDay.getBuyInfos().isEmpty());
	}

	@Test
	public void refusedOrUnansweredRequestsAreNoSuccess() {
		MerchantsEinfo login = new MerchantsEinfo("shop01", "654321");
		HttpConnect.postStringRequest(login);
		assertNotEquals("0", login.getCode());
		assertEquals("用户名或密码错误", login.errMsg);
		assertNull(login.getInfo());

		// A card is opened first, so the order below can fail only because of its price plan id.
		HttpConnect.postStringRequest(new FiveopenInfo("张三", "男", "30", "13912345678"));
		GetOrderInfo order = new GetOrderInfo("99");
		HttpConnect.postStringRequest(order);
		assertNotEquals(0, order.erroCode);
		assertNull(order.getOrdernumber());

		// With the server gone, HttpConnect hands setData null, so relust stays null and no
		// success code can be read.
		stub.stop();
		FivemainInfo home = new FivemainInfo("1");
		HttpConnect.postStringRequest(home);
		assertNull(home.relust);
		assertNotEquals(0, home.erroCode);
	}
}
