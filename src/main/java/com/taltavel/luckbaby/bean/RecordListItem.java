/*
 * Serializable holder for one record entry shown in a list. It is made of public fields with
 * setters and getters, plus two constructors: one for a named, checkable entry and one for a
 * yunzhou value.
 */
package com.taltavel.luckbaby.bean;

import android.text.Spanned;

import java.io.Serializable;

public class RecordListItem implements Serializable{
	
	public String name;
	public boolean check;
	public int yunzhou;
	public int totalTime;
	public String timeLong;
	public String phone;
	public String score;
	public String pregnancy;
	public String enquire;
	/**
	 * Starts as an empty string rather than null, so getDetails gives empty text until it is set.
	 */
	public String details = "";
	public String midState;
	public String replyCount;
	public String remark;
	/**
	 * bdate and bDate are separate fields with separate accessors (setBdate/getBdate and
	 * setBDate/getBDate), so writing one does not change the other.
	 */
	public String bdate;
	public byte state;
	public long milTime;
	
	/**
	 * A plain int with no range checked here.
	 */
	public int isUpload;
	public String fName;
	public String bDate;
	
	public String advice;
	
	public String label;
	public String extra;
	public Spanned spanned;
	public String extraText;

	/**
	 * All other fields stay at their defaults: numbers are 0, strings are null except details, and
	 * state is 0.
	 */
	public RecordListItem(String name, boolean check) {
		this.name = name;
		this.check = check;
	}
	
	public void setBDate(String bDate) {
		this.bDate = bDate;
	}
	
	public void setFName(String fName) {
		this.fName = fName;
	}

	public void setCheck(boolean check){
		this.check = check;
	}
	
	public void setYunzhou(int yunzhou) {
		this.yunzhou = yunzhou;
	}
	
	public void setTotalTime(int toatTime) {
		this.totalTime = toatTime;
	}
	
	public void setTimeLong(String timeLong) {
		this.timeLong = timeLong;
	}
	
	public void setPhone(String phone) {
		this.phone = phone;
	}
	
	public void setScore(String score) {
		this.score = score;
	}
	
	public void setPregnancy(String pregnancy) {
		this.pregnancy = pregnancy;
	}
	
	public void setEnquire(String enquire) {
		this.enquire = enquire;
	}
	
	public void setDetails(String details) {
		this.details = details;
	}
	
	public void setMidState(String midState) {
		this.midState = midState;
	}
	
	public void setReplyCount(String replyCount) {
		this.replyCount = replyCount;
	}
	
	public void setState(byte state) {
		this.state = state;
	}
	
	public void setName(String name) {
		this.name = name;
	}

	public void setBdate(String bdate) {
		this.bdate = bdate;
	}

	public void setAdvice(String advice) {
		this.advice = advice;
	}
	
	public void setIsUpload(int isUpload) {
		this.isUpload = isUpload;
	}
	
	public void setMilTime(long milTime) {
		this.milTime = milTime;
	}
	
	public String getName(){
		return this.name;
	}
	
	public String getBdate(){
		return this.bdate;
	}

	public String getAdvice(){
		return this.advice;
	}
	
	public String getFName(){
		return this.fName;
	}
	
	public String getBDate(){
		return this.bDate;
	}
	
	public int getIsUpload() {
		return isUpload;
	}
	
	public long getMilTime() {
		return milTime;
	}
	
	public boolean isCheck() {
		return check;
	}
	
	public int getYunzhou() {
		return yunzhou;
	}
	
	public int getTotalTime() {
		return totalTime;
	}
	
	public String getTimeLong() {
		return timeLong;
	}
	
	public String getPhone() {
		return phone;
	}
	
	public String getScore() {
		return score;
	}
	
	public String getPregnancy() {
		return pregnancy;
	}
	
	public String getEnquire() {
		return enquire;
	}
	
	public String getDetails() {
		return details;
	}
	
	public String getMidState() {
		return midState;
	}
	
	public String getReplyCount() {
		return replyCount;
	}
	
	public byte getState() {
		return state;
	}	

	/**
	 * Sets only yunzhou, so name stays null and check stays false.
	 */
	public RecordListItem(int yunzhou) {
		this.yunzhou = yunzhou;
	}

}
