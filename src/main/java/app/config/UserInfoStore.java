/*
 * Exposes each user-profile field as static accessors over the shared KeyValueStore singleton: a
 * setter, a getter that passes null as its fallback, and usually a getter that takes the caller's
 * fallback. Every key joins the prefix com.valmelia.library.model.model.bean.UserInfoBean, an
 * underscore and the field name. Every call also passes a type tag, the field's class except for
 * childInfos, which passes null, and ends with an empty string. The class holds no state of its
 * own, so a setter and its getters work together only because they spell the key identically.
 */
package app.config;

import storage.KeyValueStore;

/**
 * Has only static members and no fields, so callers never need an instance and every read goes
 * straight to the store.
 */
public class UserInfoStore {
	
	/**
	 * Passes null as the fallback, so the caller gets whatever the store yields for the doctorName
	 * key; a null result passes through the String cast unchanged, unlike the primitive getters.
	 */
	public static java.lang.String getDoctorName(){
		return (java.lang.String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_doctorName", java.lang.String.class, null, "");
	}
	/**
	 * The result is cast to Integer and then unboxed into int, so if get yields null the unboxing
	 * throws NullPointerException instead of returning 0.
	 */
	public static int getPregnantNumber(){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_pregnantNumber", int.class, null, "");
	}
	/**
	 * Writes under the same idCard key that getIdCard and getIdCard(def) read, so renaming the
	 * field means changing all three string literals together.
	 */
	public static void setIdCard(java.lang.String value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_idCard", value, java.lang.String.class, "");
	}
	/**
	 * Same lookup as the no-argument overload, except that def is handed to the store as the
	 * fallback instead of null.
	 */
	public static java.lang.String getDoctorName(java.lang.String def){
		return (java.lang.String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_doctorName", java.lang.String.class, def, "");
	}
	/**
	 * The int def is autoboxed to Integer before it reaches get, so the fallback handed to the
	 * store is never null here, unlike in getPregnantNumber().
	 */
	public static int getPregnantNumber(int def){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_pregnantNumber", int.class, def, "");
	}
	/**
	 * Paired with getIntro and getIntro(def), which read the identical intro key with String.class
	 * as the tag.
	 */
	public static void setIntro(java.lang.String value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_intro", value, java.lang.String.class, "");
	}
	/**
	 * Cast to Long and unboxed to long, so a null from the store raises NullPointerException; the
	 * stored number is returned as is, with no unit or time-zone handling in this class.
	 */
	public static long getDueDate(){
		return (Long) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_dueDate", long.class, null, "");
	}
	/**
	 * Reads the key that setPushNotifyState writes, with the same int.class tag on both sides.
	 */
	public static int getPushNotifyState(){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_pushNotifyState", int.class, null, "");
	}
	/**
	 * The boolean is autoboxed to Boolean for put and tagged boolean.class, which is the same tag
	 * getIsChoice passes when reading it back.
	 */
	public static void setIsChoice(boolean value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_isChoice", value, boolean.class, "");
	}
	/**
	 * Example: getDueDate(0L) hands the store a boxed 0L as the fallback under the dueDate key,
	 * the same key setDueDate writes.
	 */
	public static long getDueDate(long def){
		return (Long) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_dueDate", long.class, def, "");
	}
	public static int getPushNotifyState(int def){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_pushNotifyState", int.class, def, "");
	}
	/**
	 * Stores the flag that getMonitorState and getMonitorState(def) read back; both of those unbox
	 * a Boolean.
	 */
	public static void setMonitorState(boolean value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_monitorState", value, boolean.class, "");
	}
	/**
	 * Int getter without a fallback; the Integer unboxing makes a null result throw, so callers
	 * unsure whether the key exists can use the overload that takes def.
	 */
	public static int getDutyDoctorCategory(){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_dutyDoctorCategory", int.class, null, "");
	}
	/**
	 * realName, name and nickName are three separate keys, and no accessor here copies a value
	 * from one to another.
	 */
	public static java.lang.String getRealName(){
		return (java.lang.String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_realName", java.lang.String.class, null, "");
	}
	/**
	 * Replaces only the name entry; realName and nickName keep whatever they held before.
	 */
	public static void setName(java.lang.String value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_name", value, java.lang.String.class, "");
	}
	public static int getDutyDoctorCategory(int def){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_dutyDoctorCategory", int.class, def, "");
	}
	/**
	 * Forwards def as the fallback for the realName key; a null def gives the same call as
	 * getRealName().
	 */
	public static java.lang.String getRealName(java.lang.String def){
		return (java.lang.String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_realName", java.lang.String.class, def, "");
	}
	/**
	 * Written under nickName, the key read by getNickName at both of its overloads.
	 */
	public static void setNickName(java.lang.String value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_nickName", value, java.lang.String.class, "");
	}
	/**
	 * String getter, so no unboxing takes place and a missing value can reach the caller as null.
	 */
	public static java.lang.String getEmail(){
		return (java.lang.String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_email", java.lang.String.class, null, "");
	}
	/**
	 * Read like any other long field under its own serialVersionUID key; the Long cast and
	 * unboxing rules of the other long getters apply.
	 */
	public static long getSerialVersionUID(){
		return (Long) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_serialVersionUID", long.class, null, "");
	}
	/**
	 * Writes the openId key; unionId and openId are stored separately and neither setter touches
	 * the other's entry.
	 */
	public static void setOpenId(java.lang.String value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_openId", value, java.lang.String.class, "");
	}
	public static java.lang.String getEmail(java.lang.String def){
		return (java.lang.String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_email", java.lang.String.class, def, "");
	}
	/**
	 * Same key as setSerialVersionUID, with the caller's long boxed as the fallback.
	 */
	public static long getSerialVersionUID(long def){
		return (Long) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_serialVersionUID", long.class, def, "");
	}
	/**
	 * The value goes to the store autoboxed as Integer and tagged int.class, matching what
	 * getPartnersId casts back to.
	 */
	public static void setPartnersId(int value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_partnersId", value, int.class, "");
	}
	/**
	 * expectTime and dueDate are distinct keys with their own setters, so updating one here leaves
	 * the other as it was.
	 */
	public static long getExpectTime(){
		return (Long) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_expectTime", long.class, null, "");
	}
	/**
	 * Reads serviceState, the key setServiceState writes; a null result fails on unboxing.
	 */
	public static int getServiceState(){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_serviceState", int.class, null, "");
	}
	/**
	 * Tagged int.class; getPersonnelType unboxes the result as an Integer, so the tag and the
	 * getter's cast must stay the same type.
	 */
	public static void setPersonnelType(int value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_personnelType", value, int.class, "");
	}
	public static long getExpectTime(long def){
		return (Long) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_expectTime", long.class, def, "");
	}
	public static int getServiceState(int def){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_serviceState", int.class, def, "");
	}
	/**
	 * Stores the phone string unchanged; getPhone and getPhone(def) read it back under the same
	 * key.
	 */
	public static void setPhone(java.lang.String value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_phone", value, java.lang.String.class, "");
	}
	/**
	 * Int getter for fetalQuantity, written by setFetalQuantity; same null-unboxing rule as the
	 * other int getters.
	 */
	public static int getFetalQuantity(){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_fetalQuantity", int.class, null, "");
	}
	/**
	 * String getter with a null fallback; setTitle writes the matching key.
	 */
	public static java.lang.String getTitle(){
		return (java.lang.String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_title", java.lang.String.class, null, "");
	}
	/**
	 * pregnantDateNumb is a separate key from pregnantNumber, though the two names differ only in
	 * their endings; each has its own setter and getters.
	 */
	public static void setPregnantDateNumb(int value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_pregnantDateNumb", value, int.class, "");
	}
	public static int getFetalQuantity(int def){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_fetalQuantity", int.class, def, "");
	}
	public static java.lang.String getTitle(java.lang.String def){
		return (java.lang.String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_title", java.lang.String.class, def, "");
	}
	/**
	 * Same pregnantNumber key that getPregnantNumber() and getPregnantNumber(def) read.
	 */
	public static void setPregnantNumber(int value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_pregnantNumber", value, int.class, "");
	}
	/**
	 * Reads the int stored by setGender; the cast to Integer must match the int.class tag that the
	 * setter uses.
	 */
	public static int getGender(){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_gender", int.class, null, "");
	}
	/**
	 * String getter for unionId; no unboxing, so null can be returned.
	 */
	public static java.lang.String getUnionId(){
		return (java.lang.String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_unionId", java.lang.String.class, null, "");
	}
	public static void setPushNotifyState(int value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_pushNotifyState", value, int.class, "");
	}
	public static int getGender(int def){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_gender", int.class, def, "");
	}
	public static java.lang.String getUnionId(java.lang.String def){
		return (java.lang.String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_unionId", java.lang.String.class, def, "");
	}
	/**
	 * Writes the realName key read by getRealName and getRealName(def).
	 */
	public static void setRealName(java.lang.String value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_realName", value, java.lang.String.class, "");
	}
	/**
	 * gestationalWeek is kept as a String, not a number, both here and in setGestationalWeek, so
	 * callers parse it themselves if they need arithmetic.
	 */
	public static java.lang.String getGestationalWeek(){
		return (java.lang.String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_gestationalWeek", java.lang.String.class, null, "");
	}
	/**
	 * userId and id are separate keys, each with its own setter, so reading one never reflects a
	 * write to the other.
	 */
	public static int getUserId(){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_userId", int.class, null, "");
	}
	/**
	 * Stores the long boxed as Long with long.class as the tag, the same pair the serialVersionUID
	 * getters cast back to.
	 */
	public static void setSerialVersionUID(long value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_serialVersionUID", value, long.class, "");
	}
	public static java.lang.String getGestationalWeek(java.lang.String def){
		return (java.lang.String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_gestationalWeek", java.lang.String.class, def, "");
	}
	public static int getUserId(int def){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_userId", int.class, def, "");
	}
	public static void setServiceState(int value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_serviceState", value, int.class, "");
	}
	/**
	 * Cast to Boolean and unboxed, so a null from the store throws NullPointerException rather
	 * than yielding false.
	 */
	public static boolean getHasExistence(){
		return (Boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_hasExistence", boolean.class, null, "");
	}
	/**
	 * Object getter: the result is cast to UserOrderStateBean with no unboxing, so null passes
	 * through, while a stored value of another class would make the cast throw ClassCastException.
	 */
	public static com.valmelia.library.model.model.bean.UserOrderStateBean getUserOrderState(){
		return (com.valmelia.library.model.model.bean.UserOrderStateBean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_userOrderState", com.valmelia.library.model.model.bean.UserOrderStateBean.class, null, "");
	}
	public static void setTitle(java.lang.String value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_title", value, java.lang.String.class, "");
	}
	public static boolean getHasExistence(boolean def){
		return (Boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_hasExistence", boolean.class, def, "");
	}
	/**
	 * The caller's bean goes to the store as the fallback under the same userOrderState key that
	 * setUserOrderState writes.
	 */
	public static com.valmelia.library.model.model.bean.UserOrderStateBean getUserOrderState(com.valmelia.library.model.model.bean.UserOrderStateBean def){
		return (com.valmelia.library.model.model.bean.UserOrderStateBean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_userOrderState", com.valmelia.library.model.model.bean.UserOrderStateBean.class, def, "");
	}
	public static void setUnionId(java.lang.String value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_unionId", value, java.lang.String.class, "");
	}
	/**
	 * Boolean getter for hasVipState; like getHasExistence, it throws on a null result because of
	 * unboxing.
	 */
	public static boolean getHasVipState(){
		return (Boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_hasVipState", boolean.class, null, "");
	}
	public static int getUserType(){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_userType", int.class, null, "");
	}
	/**
	 * Writes userId; see getUserId for how it differs from the id key.
	 */
	public static void setUserId(int value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_userId", value, int.class, "");
	}
	public static boolean getHasVipState(boolean def){
		return (Boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_hasVipState", boolean.class, def, "");
	}
	public static int getUserType(int def){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_userType", int.class, def, "");
	}
	/**
	 * Stores the bean tagged UserOrderStateBean.class, the same class both getUserOrderState
	 * overloads cast to.
	 */
	public static void setUserOrderState(com.valmelia.library.model.model.bean.UserOrderStateBean value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_userOrderState", value, com.valmelia.library.model.model.bean.UserOrderStateBean.class, "");
	}
	/**
	 * Cast to Double and unboxed to double; a null result throws rather than producing 0.0 or NaN.
	 */
	public static double getHeight(){
		return (Double) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_height", double.class, null, "");
	}
	public static int getWatchRank(){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_watchRank", int.class, null, "");
	}
	/**
	 * Writes the userType key read by getUserType and getUserType(def).
	 */
	public static void setUserType(int value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_userType", value, int.class, "");
	}
	public static double getHeight(double def){
		return (Double) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_height", double.class, def, "");
	}
	public static int getWatchRank(int def){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_watchRank", int.class, def, "");
	}
	/**
	 * Writes watchRank with the int.class tag that both getWatchRank overloads also pass.
	 */
	public static void setWatchRank(int value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_watchRank", value, int.class, "");
	}
	public static int getHospitalId(){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_hospitalId", int.class, null, "");
	}
	public static double getWeight(){
		return (Double) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_weight", double.class, null, "");
	}
	/**
	 * Tagged double.class; weight and height are separate keys, and neither setter updates the
	 * other.
	 */
	public static void setWeight(double value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_weight", value, double.class, "");
	}
	public static int getHospitalId(int def){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_hospitalId", int.class, def, "");
	}
	public static double getWeight(double def){
		return (Double) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_weight", double.class, def, "");
	}
	/**
	 * hospitalInfo, hospitalId and hospitalName are three independent keys, so setting the bean
	 * does not update the id or name stored here.
	 */
	public static com.valmelia.library.model.model.bean.HospitalInfoBean getHospitalInfo(){
		return (com.valmelia.library.model.model.bean.HospitalInfoBean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_hospitalInfo", com.valmelia.library.model.model.bean.HospitalInfoBean.class, null, "");
	}
	/**
	 * Writes the avatar string that getAvatar and getAvatar(def) read back.
	 */
	public static void setAvatar(java.lang.String value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_avatar", value, java.lang.String.class, "");
	}
	public static com.valmelia.library.model.model.bean.HospitalInfoBean getHospitalInfo(com.valmelia.library.model.model.bean.HospitalInfoBean def){
		return (com.valmelia.library.model.model.bean.HospitalInfoBean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_hospitalInfo", com.valmelia.library.model.model.bean.HospitalInfoBean.class, def, "");
	}
	/**
	 * Stores the long boxed as Long, tagged long.class, under the birthday key.
	 */
	public static void setBirthday(long value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_birthday", value, long.class, "");
	}
	public static java.lang.String getAvatar(){
		return (java.lang.String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_avatar", java.lang.String.class, null, "");
	}
	/**
	 * String getter for hospitalName, kept apart from the name held inside the hospitalInfo bean.
	 */
	public static java.lang.String getHospitalName(){
		return (java.lang.String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_hospitalName", java.lang.String.class, null, "");
	}
	/**
	 * Writes category, which is a different key from dutyDoctorCategory.
	 */
	public static void setCategory(int value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_category", value, int.class, "");
	}
	public static java.lang.String getAvatar(java.lang.String def){
		return (java.lang.String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_avatar", java.lang.String.class, def, "");
	}
	public static java.lang.String getHospitalName(java.lang.String def){
		return (java.lang.String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_hospitalName", java.lang.String.class, def, "");
	}
	/**
	 * Tagged CenterInfoBean.class, matching the cast in both getCenterInfo overloads.
	 */
	public static void setCenterInfo(com.valmelia.library.model.model.bean.CenterInfoBean value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_centerInfo", value, com.valmelia.library.model.model.bean.CenterInfoBean.class, "");
	}
	public static long getBirthday(){
		return (Long) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_birthday", long.class, null, "");
	}
	/**
	 * Reads the id key, not userId; the Integer unboxing throws if the store yields null.
	 */
	public static int getId(){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_id", int.class, null, "");
	}
	/**
	 * Writes the chatId string that both getChatId overloads read.
	 */
	public static void setChatId(java.lang.String value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_chatId", value, java.lang.String.class, "");
	}
	public static long getBirthday(long def){
		return (Long) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_birthday", long.class, def, "");
	}
	public static int getId(int def){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_id", int.class, def, "");
	}
	/**
	 * Passes null as the type tag, unlike the other setters, so the list reaches the store with no
	 * class information from this side; both getChildInfos overloads match this by also passing
	 * null.
	 */
	public static void setChildInfos(java.util.List<com.valmelia.library.model.model.bean.BabyInfoBean> value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_childInfos", value, null, "");
	}
	public static int getCategory(){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_category", int.class, null, "");
	}
	public static java.lang.String getIdCard(){
		return (java.lang.String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_idCard", java.lang.String.class, null, "");
	}
	/**
	 * Writes childbirthNumber, a separate key from pregnantNumber and fetalQuantity.
	 */
	public static void setChildbirthNumber(int value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_childbirthNumber", value, int.class, "");
	}
	public static int getCategory(int def){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_category", int.class, def, "");
	}
	public static java.lang.String getIdCard(java.lang.String def){
		return (java.lang.String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_idCard", java.lang.String.class, def, "");
	}
	/**
	 * createDueDate is its own key, separate from dueDate; writing one leaves the other unchanged.
	 */
	public static void setCreateDueDate(long value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_createDueDate", value, long.class, "");
	}
	public static com.valmelia.library.model.model.bean.CenterInfoBean getCenterInfo(){
		return (com.valmelia.library.model.model.bean.CenterInfoBean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_centerInfo", com.valmelia.library.model.model.bean.CenterInfoBean.class, null, "");
	}
	public static java.lang.String getIntro(){
		return (java.lang.String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_intro", java.lang.String.class, null, "");
	}
	/**
	 * Stores createTime as a boxed long with the long.class tag.
	 */
	public static void setCreateTime(long value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_createTime", value, long.class, "");
	}
	public static com.valmelia.library.model.model.bean.CenterInfoBean getCenterInfo(com.valmelia.library.model.model.bean.CenterInfoBean def){
		return (com.valmelia.library.model.model.bean.CenterInfoBean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_centerInfo", com.valmelia.library.model.model.bean.CenterInfoBean.class, def, "");
	}
	public static java.lang.String getIntro(java.lang.String def){
		return (java.lang.String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_intro", java.lang.String.class, def, "");
	}
	/**
	 * Tagged CreateUserStateBean.class, the class both getCreateUserState overloads cast to.
	 */
	public static void setCreateUserState(com.valmelia.library.model.model.bean.CreateUserStateBean value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_createUserState", value, com.valmelia.library.model.model.bean.CreateUserStateBean.class, "");
	}
	public static java.lang.String getChatId(){
		return (java.lang.String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_chatId", java.lang.String.class, null, "");
	}
	public static boolean getIsChoice(){
		return (Boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_isChoice", boolean.class, null, "");
	}
	/**
	 * cycleNumb is stored as a String, like gestationalWeek, even though the name suggests a
	 * number.
	 */
	public static void setCycleNumb(java.lang.String value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_cycleNumb", value, java.lang.String.class, "");
	}
	public static java.lang.String getChatId(java.lang.String def){
		return (java.lang.String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_chatId", java.lang.String.class, def, "");
	}
	public static boolean getIsChoice(boolean def){
		return (Boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_isChoice", boolean.class, def, "");
	}
	public static void setDealerName(java.lang.String value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_dealerName", value, java.lang.String.class, "");
	}
	/**
	 * The cast to List<BabyInfoBean> is unchecked, so only the list type is verified here; an
	 * element of another class fails only when a caller uses it as a BabyInfoBean.
	 */
	public static java.util.List<com.valmelia.library.model.model.bean.BabyInfoBean> getChildInfos(){
		return (java.util.List<com.valmelia.library.model.model.bean.BabyInfoBean>) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_childInfos", null, null, "");
	}
	public static boolean getMonitorState(){
		return (Boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_monitorState", boolean.class, null, "");
	}
	public static void setDoctorId(int value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_doctorId", value, int.class, "");
	}
	/**
	 * Same null type tag as the setter, with def handed to the store as the fallback list.
	 */
	public static java.util.List<com.valmelia.library.model.model.bean.BabyInfoBean> getChildInfos(java.util.List<com.valmelia.library.model.model.bean.BabyInfoBean> def){
		return (java.util.List<com.valmelia.library.model.model.bean.BabyInfoBean>) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_childInfos", null, def, "");
	}
	public static boolean getMonitorState(boolean def){
		return (Boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_monitorState", boolean.class, def, "");
	}
	/**
	 * Writes the doctorName key; doctorId is stored separately by setDoctorId.
	 */
	public static void setDoctorName(java.lang.String value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_doctorName", value, java.lang.String.class, "");
	}
	public static int getChildbirthNumber(){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_childbirthNumber", int.class, null, "");
	}
	public static java.lang.String getName(){
		return (java.lang.String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_name", java.lang.String.class, null, "");
	}
	/**
	 * Writes the dueDate key that both getDueDate overloads unbox from Long.
	 */
	public static void setDueDate(long value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_dueDate", value, long.class, "");
	}
	public static int getChildbirthNumber(int def){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_childbirthNumber", int.class, def, "");
	}
	public static java.lang.String getName(java.lang.String def){
		return (java.lang.String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_name", java.lang.String.class, def, "");
	}
	/**
	 * Writes dutyDoctorCategory, which is separate from the category key.
	 */
	public static void setDutyDoctorCategory(int value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_dutyDoctorCategory", value, int.class, "");
	}
	public static long getCreateDueDate(){
		return (Long) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_createDueDate", long.class, null, "");
	}
	public static java.lang.String getNickName(){
		return (java.lang.String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_nickName", java.lang.String.class, null, "");
	}
	public static void setEmail(java.lang.String value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_email", value, java.lang.String.class, "");
	}
	public static long getCreateDueDate(long def){
		return (Long) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_createDueDate", long.class, def, "");
	}
	public static java.lang.String getNickName(java.lang.String def){
		return (java.lang.String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_nickName", java.lang.String.class, def, "");
	}
	/**
	 * Writes expectTime, which getExpectTime and getExpectTime(def) read.
	 */
	public static void setExpectTime(long value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_expectTime", value, long.class, "");
	}
	public static long getCreateTime(){
		return (Long) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_createTime", long.class, null, "");
	}
	public static java.lang.String getOpenId(){
		return (java.lang.String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_openId", java.lang.String.class, null, "");
	}
	/**
	 * Writes fetalQuantity with the int.class tag used by its getters.
	 */
	public static void setFetalQuantity(int value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_fetalQuantity", value, int.class, "");
	}
	public static long getCreateTime(long def){
		return (Long) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_createTime", long.class, def, "");
	}
	public static java.lang.String getOpenId(java.lang.String def){
		return (java.lang.String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_openId", java.lang.String.class, def, "");
	}
	/**
	 * Stores gender as a boxed int; both getGender overloads cast the result back to Integer.
	 */
	public static void setGender(int value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_gender", value, int.class, "");
	}
	/**
	 * Object getter: a null result passes through, and a value of another class fails at the cast.
	 */
	public static com.valmelia.library.model.model.bean.CreateUserStateBean getCreateUserState(){
		return (com.valmelia.library.model.model.bean.CreateUserStateBean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_createUserState", com.valmelia.library.model.model.bean.CreateUserStateBean.class, null, "");
	}
	public static int getPartnersId(){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_partnersId", int.class, null, "");
	}
	/**
	 * Stores gestationalWeek as a String; no parsing or validation happens in this class.
	 */
	public static void setGestationalWeek(java.lang.String value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_gestationalWeek", value, java.lang.String.class, "");
	}
	public static com.valmelia.library.model.model.bean.CreateUserStateBean getCreateUserState(com.valmelia.library.model.model.bean.CreateUserStateBean def){
		return (com.valmelia.library.model.model.bean.CreateUserStateBean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_createUserState", com.valmelia.library.model.model.bean.CreateUserStateBean.class, def, "");
	}
	public static int getPartnersId(int def){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_partnersId", int.class, def, "");
	}
	/**
	 * Writes the hasExistence flag, which the boolean getters unbox from Boolean.
	 */
	public static void setHasExistence(boolean value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_hasExistence", value, boolean.class, "");
	}
	public static java.lang.String getCycleNumb(){
		return (java.lang.String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_cycleNumb", java.lang.String.class, null, "");
	}
	public static int getPersonnelType(){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_personnelType", int.class, null, "");
	}
	/**
	 * Writes hasVipState, tagged boolean.class like the other flags.
	 */
	public static void setHasVipState(boolean value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_hasVipState", value, boolean.class, "");
	}
	public static java.lang.String getCycleNumb(java.lang.String def){
		return (java.lang.String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_cycleNumb", java.lang.String.class, def, "");
	}
	public static int getPersonnelType(int def){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_personnelType", int.class, def, "");
	}
	/**
	 * Writes height as a boxed double; the height getters unbox it from Double.
	 */
	public static void setHeight(double value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_height", value, double.class, "");
	}
	public static java.lang.String getDealerName(){
		return (java.lang.String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_dealerName", java.lang.String.class, null, "");
	}
	public static java.lang.String getPhone(){
		return (java.lang.String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_phone", java.lang.String.class, null, "");
	}
	/**
	 * Writes hospitalId only; hospitalInfo and hospitalName keep their own entries.
	 */
	public static void setHospitalId(int value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_hospitalId", value, int.class, "");
	}
	public static java.lang.String getDealerName(java.lang.String def){
		return (java.lang.String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_dealerName", java.lang.String.class, def, "");
	}
	public static java.lang.String getPhone(java.lang.String def){
		return (java.lang.String) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_phone", java.lang.String.class, def, "");
	}
	/**
	 * Stores the HospitalInfoBean under hospitalInfo, tagged with its class for the matching
	 * getters.
	 */
	public static void setHospitalInfo(com.valmelia.library.model.model.bean.HospitalInfoBean value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_hospitalInfo", value, com.valmelia.library.model.model.bean.HospitalInfoBean.class, "");
	}
	public static int getDoctorId(){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_doctorId", int.class, null, "");
	}
	public static int getPregnantDateNumb(){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_pregnantDateNumb", int.class, null, "");
	}
	/**
	 * Writes hospitalName, read back by getHospitalName and getHospitalName(def).
	 */
	public static void setHospitalName(java.lang.String value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_hospitalName", value, java.lang.String.class, "");
	}
	public static int getDoctorId(int def){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_doctorId", int.class, def, "");
	}
	public static int getPregnantDateNumb(int def){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.UserInfoBean_pregnantDateNumb", int.class, def, "");
	}
	/**
	 * Writes the id key, the one getId reads; userId is set separately through setUserId.
	 */
	public static void setId(int value){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.UserInfoBean_id", value, int.class, "");
	}
}
