package com.telrimex.tdgame.pay;

/**
 * 商品数据类
 */
public class PayDataInfo {
	/**订单号*/
	public String order_no;
	/**物品名称*/
	public String order_name;
	/**购买物品数量*/
	public int buyQuantity;
}
