/*
 * Lists the buy types, each with a display name, a numeric code from 0 to 4 and a description.
 * Every constant is one shared instance, so a setter call changes the value every user of that
 * constant sees.
 */
package com.obneria.nkber.match.constants;

/**
 * 购房类型
 */
public enum BuyType {
	SALE("我要买房",0,"我要买房服务"),
	BUY("指定区域买房",1,"指定区域买房买房服务"),
	RENT("指定小区买房",2,"指定小区买房服务"),
	REALESTATE("碧桂园买房",3,"碧桂园买房服务"),
	DECORATE("西双版纳买房",4,"西双版纳买房服务");
	
	// 成员变量  
    private String name;  
    private int code;
    private String description; 
       
    // 构造方法  
    private BuyType(String name,int code,String description) {  
        this.name = name;  
        this.code = code;
        this.description = description; 
    }

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}  
}
