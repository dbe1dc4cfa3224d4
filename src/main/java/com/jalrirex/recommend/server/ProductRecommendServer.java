/*
 * Declares product recommendation queries that return Integer arrays sized by num: four are keyed
 * by a user ID and four by a product ID.
 */
package com.jalrirex.recommend.server;

/**
 * The product-keyed methods differ in what links the results to the given product: nearby price,
 * co-purchase, co-viewing, or views leading to purchase.
 */
public interface ProductRecommendServer {

	/**
	 * 用户所在的品牌
	 * @param num 數量
	 */
	public Integer[] brandTop(int userId,int num);

	/**
	 * 用户所属的品类ID
	 * @param num 數量
	 */
	public Integer[] categoryTop(int userId,int num);
	
	/**
	 * 用户品牌下的热销品类
	 */
	public Integer[] brandProductTop(int userId,int num);
	
	/**
	 * 用户品类下的热销品类
	 */
	public Integer[] categoryProductTop(int userId,int num);
	
	/**
	 * 品牌的同品类的价格上下浮动的产品
	 */
	public Integer[] priceProductTop(int productId,int num);
	
	/**
	 * 购买该产品的用户购买的其它产品
	 */
	public Integer[] buy2BuyProductTop(int productId,int num);
	
	/**
	 * 浏览了该产品的用户也浏览了其它产品的
	 */
	public Integer[] view2ViewProductTop(int productId,int num);
	
	/**
	 * 浏览了该产品的用户购买的其它产品
	 */
	public Integer[] view2BuyProductTop(int productId,int num);
}
