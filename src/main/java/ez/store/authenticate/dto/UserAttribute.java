/*
 * Gathers one user's permission codes (functions, level-one and level-two modules, group codes)
 * with basic identity and login dates, and answers whether given function codes are granted. Every
 * code set is a TreeSet, so codes stay sorted, duplicates collapse, and a null code is rejected
 * with NullPointerException.
 */
package ez.store.authenticate.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public final class UserAttribute implements Serializable {

	private static final long serialVersionUID = 1L;

	private Set<String> functionSet = new TreeSet<String>();

	private Set<String> moduleL1Set = new TreeSet<String>();
	private Set<String> moduleL2Set = new TreeSet<String>();
	private Set<String> groupCodeSet = new TreeSet<String>();

	private Long userId;
	private Long groupId;
	private Long branchId;
	
	private String username;
	private String fullName;
	private Date lastLogoutDate;
	private Date lastLoginDate;

	public UserAttribute() {
		// Adding an empty list leaves functionSet empty, the same state its initializer already
		// created.
		functionSet.addAll(new ArrayList<String>());
	}
	
	/**
	 * The list must be non-null and hold no null entries, or addAll throws NullPointerException.
	 */
	public void addAllFunctions(List<String> functionList){
		functionSet.addAll(functionList);
	}
	
	public Set<String> getFunctionSet() {
		return functionSet;
	}

	public Long getBranchId() {
		return branchId;
	}

	public void setBranchId(Long branchId) {
		this.branchId = branchId;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public Long getGroupId() {
		return groupId;
	}

	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

	public Date getLastLoginDate() {
		return lastLoginDate;
	}

	public void setLastLoginDate(Date lastLoginDate) {
		this.lastLoginDate = lastLoginDate;
	}

	public Date getLastLogoutDate() {
		return lastLogoutDate;
	}

	public void setLastLogoutDate(Date lastLogoutDate) {
		this.lastLogoutDate = lastLogoutDate;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void addAllModuleL1(List<String> moduleL1List) {
		this.moduleL1Set.addAll(moduleL1List);
	}

	public void addAllModuleL2(List<String> moduleL2List) {
		this.moduleL2Set.addAll(moduleL2List);
	}

	/**
	 * Overload of addGroupCode for many codes at once; duplicates of codes already present are
	 * ignored.
	 */
	public void addGroupCode(List<String> groupCodeList) {
		this.groupCodeSet.addAll(groupCodeList);
	}

	public void addModuleL1(String l1) {
		this.moduleL1Set.add(l1);
	}

	public void addFunction(String function) {
		this.functionSet.add(function);
	}

	public void addModuleL2(String l2) {
		this.moduleL2Set.add(l2);
	}

	public void addGroupCode(String groupCode) {
		this.groupCodeSet.add(groupCode);
	}

	public Set<String> getModuleL1Set() {
		return moduleL1Set;
	}

	public Set<String> getModuleL2Set() {
		return moduleL2Set;
	}

	/**
	 * Returns false for a null or empty name before the lookup; this matters because
	 * TreeSet.contains(null) throws NullPointerException.
	 */
	public boolean checkFunction(String function) {
		if (this.functionSet == null)
			return false;
		if (function == null || function.length() == 0) {
			return false;
		}
		if (this.functionSet.contains(function))
			return true;
		else
			return false;
	}

	/**
	 * Returns the first entry of functionList, in list order, that is granted, or "" when none is
	 * or the list is null. For example, granted {A, C} and list [B, C, A] gives "C". A null entry
	 * reaching contains throws NullPointerException.
	 */
	public String checkFunction(List<String> functionList) {
		if (functionList == null)
			return "";
		if (functionSet == null)
			return "";
		
		for( String f : functionList ){
			if( functionSet.contains(f) )
				return f;
		}
		return "";
	}
}
