/*
 * Holds one question thread: a Modify record with a type and a timestamp, the Question with its
 * code, text and image list, and the message items in data. The three nested classes are static,
 * so each can be created without an enclosing QuestionMessageList. Every getter hands back the
 * stored reference, so a caller who changes a returned list changes this object's list too.
 */
package com.alsanix.skymonkey.patient.bean;

import java.util.List;

public class QuestionMessageList {
	public Modify modify;
	public Question question;
	/**
	 * Stays null until setData is called, so check it before iterating.
	 */
	public List<MsgItem> data;

	public List<MsgItem> getData() {
		return data;
	}

	public Modify getModify() {
		return modify;
	}

	public Question getQuestion() {
		return question;
	}

	public void setData(List<MsgItem> data) {
		this.data = data;
	}

	public void setModify(Modify modify) {
		this.modify = modify;
	}

	public void setQuestion(Question question) {
		this.question = question;
	}

	/**
	 * 更改
	 */
	public static class Modify {
		public int type;/**修改类型*/
		public long timestamp;/**时间戳*/

		public long getTimestamp() {
			return timestamp;
		}

		public int getType() {
			return type;
		}

		public void setTimestamp(long timestamp) {
			this.timestamp = timestamp;
		}

		public void setType(int type) {
			this.type = type;
		}
	}

	/**
	 * question：问题
	 */
	public static class Question {
		public String code;
		public String content; /**内容*/
		public List<String> images;

		public String getCode() {
			return code;
		}

		//内容
		public String getContent() {
			return content;
		}

		//图片集合
		public List<String> getImages() {
			return images;
		}

		public void setCode(String code) {
			this.code = code;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public void setImages(List<String> images) {
			this.images = images;
		}
	}

	//消息
	public static class MsgItem {
		/**
		 * Typed as EaseMessage.Ext from the same package, so the shape of a message's extra data
		 * is defined in that class, not here.
		 */
		public EaseMessage.Ext ext;
		public String from;
		public String msgId;
		public long timestamp;
		public String to;

		public EaseMessage.Ext getExt() {
			return ext;
		}

		//发送人
		public String getFrom() {
			return from;
		}

		//消息id
		public String getMsgId() {
			return msgId;
		}

		//时间戳
		public long getTimestamp() {
			return timestamp;
		}

		//接收人
		public String getTo() {
			return to;
		}

		public void setExt(EaseMessage.Ext ext) {
			this.ext = ext;
		}

		public void setFrom(String from) {
			this.from = from;
		}

		public void setMsgId(String msgId) {
			this.msgId = msgId;
		}

		public void setTimestamp(long timestamp) {
			this.timestamp = timestamp;
		}

		public void setTo(String to) {
			this.to = to;
		}
	}

}
