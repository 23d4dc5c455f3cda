package com.ibm.rsar.analysis.codereview.rdz.zos.file;

/**
 * Temp class used in IncludedPDSMemberRegistry to pass member names
 * and list file records around.
 */
class MemberRecordTuple {

	public String member;
	public ListFileRecord record;

	/**
	 * Both values are stored as given, without copying or null checks.
	 */
	public MemberRecordTuple(String member, ListFileRecord record) {
		this.member = member;
		this.record = record;
	}

}
