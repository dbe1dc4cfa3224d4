/*
 * Declares brand sales-ranking queries over a date range and category, returning Integer arrays.
 */
package com.jalrirex.recommend.server;

public interface BrandRecommendServer {
	
	/**
	 * 
	 * @param num 推荐数量
	 */
	public Integer[] brandSaleTop(int num,String dateStart,String dateEnd,int categoryId);
	
	/**
	 * Takes the same parameters as brandSaleTop.
	 */
	public Integer[] brandSaleNewTop(int num,String dateStart,String dateEnd,int categoryId);
}
