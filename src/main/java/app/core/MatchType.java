/*
 * Two match-length formats with display labels. Lookup by index falls back to RACE_TO when out of
 * range, while lookup by label ignores case and returns null when nothing matches.
 */
package app.core;

public enum MatchType {
	RACE_TO("Race to"),
	BEST_OF("Best of");
	public String label;
	
	private MatchType(String label){
		this.label = label;		
	}
	
	public static MatchType fromIndex(int index){
		if(index < MatchType.values().length && index >= 0){
			return MatchType.values()[index];
		}else {
			return getDefault();
		}
	}
	
	public static MatchType fromLabel(String label){
		for(MatchType type : MatchType.values()){
			if(type.label.equalsIgnoreCase(label)){
				return type;
			}
		}
		return null;
	}
	
	public static MatchType getDefault(){
		return RACE_TO;
	}
	
	public static String[] getLabels(){
		String[] result = new String[MatchType.values().length];
		int i = 0;
		for(MatchType type : MatchType.values()){
			result[i++] = type.label;
		}
		return result;
	}		
}
