package com.ibm.rsar.analysis.codereview.rdz.zos.file;

import com.ibm.rsar.analysis.codereview.rdz.zos.IZosCodeReviewLanguage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Provides a mapping of included files found during parsing to program
 * file they were found in.
 */
public class IncludedPDSMemberRegistry {

	private Map<String, List<MemberRecordTuple>> pdsMemberMap = 
			new HashMap<String, List<MemberRecordTuple>>();

	/**
	 * Adds the PDS as a key
	 * 
	 * @param pds The PDS to add
	 */
	public void addPDS(String pds) {
		// Calling this for a PDS already present discards every member recorded for it.
		pdsMemberMap.put(pds, new ArrayList<MemberRecordTuple>());
	}

	/**
	 * Removes all entires for the PDS
	 * 
	 * @param pds The PDS to remove
	 */
	public void removePDS(String pds) {
		pdsMemberMap.remove(pds);
	}

	/**
	 * Adds the PDS member and list file record to the PDS entry
	 * 
	 * @param pds The PDS to add a record for
	 * @param member The member name
	 * @param record The list file record
	 */
	public void addMember(String pds, String member, ListFileRecord record) {
		List<MemberRecordTuple> members = pdsMemberMap.get(pds);
		// The PDS entry is created on first use, so callers need not call addPDS first.
		if (members == null) {
			addPDS(pds);
			members = pdsMemberMap.get(pds);
		}

		members.add(new MemberRecordTuple(member, record));
	}

	/**
	 * Removes the PDS member from the PDS
	 * 
	 * @param pds The PDS to remove the member from
	 * @param member The member to remove
	 */
	public void removeMember(String pds, String member) {
		List<MemberRecordTuple> members = pdsMemberMap.get(pds);
		if (members != null) {
			MemberRecordTuple forRemoval = null;
			// Only the first tuple whose member name matches is removed; duplicates added under
			// the same name remain.
			for (MemberRecordTuple tuple : members) {
				if (tuple.member.equals(member)) {
					forRemoval = tuple;
					break;
				}
			}

			if (forRemoval != null) {
				members.remove(forRemoval);
			}
		}
	}

	/**
	 * @return A list of PDSs in the registry
	 */
	public List<String> getPDSList() {
		// The list is a copy, so changing it does not change the registry.
		return new ArrayList<String>(pdsMemberMap.keySet());
	}

	/**
	 * Returns the list of members and list file records supplied for the given PDS
	 * 
	 * @param pds The PDS to return members and list file records for
	 * @return A list of members and list file records for the PDS
	 */
	public List<MemberRecordTuple> getMemberRecordTuples(String pds) {
		// Returns the stored list itself, so changes made by the caller show up in the registry;
		// returns null for an unknown PDS.
		return pdsMemberMap.get(pds);
	}

	/**
	 * returns the list of languages for the given PDS
	 * 
	 * @param pds The PDS to return languages for
	 * @return A list of languages found in the PDS
	 */
	public List<IZosCodeReviewLanguage> getLanguages(String pds) {
		List<IZosCodeReviewLanguage> languages = new ArrayList<IZosCodeReviewLanguage>();

		// A PDS that was never added gives null here and the loop throws NullPointerException; the
		// same holds in getMembersByLanguage.
		List<MemberRecordTuple> tuples = getMemberRecordTuples(pds);
		for (MemberRecordTuple tuple : tuples) {
			// The contains check keeps each language once, in the order it is first seen.
			if (!languages.contains(tuple.record.language)) {
				languages.add(tuple.record.language);
			}
		}

		return languages;
	}

	/**
	 * Returns a list of members of the given PDS found for the given language
	 * 
	 * @param pds The PDS to return members for
	 * @param language The language to return members for
	 * @return A list of members for the supplied language found in the PDS
	 */
	public List<String> getMembersByLanguage(String pds, IZosCodeReviewLanguage language) {
		List<String> members = new ArrayList<String>();

		List<MemberRecordTuple> tuples = getMemberRecordTuples(pds);
		for (MemberRecordTuple tuple : tuples) {
			// Languages are compared by reference, not with equals.
			if (tuple.record.language == language) {
				members.add(tuple.member);
			}
		}

		return members;
	}

}
