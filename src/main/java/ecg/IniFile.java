/*
 * Parses INI-style text into named sections of key/value pairs, both kept in insertion order. The
 * constructor feeds each line of an existing file through parseReader to parseLine, which tracks
 * the current section between calls; the getters then read the resulting maps.
 */
package ecg;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class IniFile {

	public Map<String, Map<String, String>> sections    = 
					new LinkedHashMap<String, Map<String, String>>();        
	/**
	 * Parser state carried from one parseLine call to the next; entries go into whichever section
	 * header was seen last.
	 */
	public transient String                 currentSection;
	public transient Map<String, String>    currentEntries;
	/**
	 * Inline comment markers; text from the first occurrence of each is cut off in this order.
	 */
	public String[] markers = {";",   "#",    "//"};

	public IniFile(String filePath) throws IOException {
		BufferedReader reader = null;
		try {
			File f = new File(filePath);
			// A path that is not an existing regular file leaves sections empty without an error.
			if(f.exists() && f.isFile()){
				reader = new BufferedReader(new FileReader(f));
				parseReader(reader);      
				reader.close();
			}
		}finally{
			if(reader != null){
				reader.close();
			}
		}
	}
	
	public boolean isValueMissing(String section, String key){
		// An empty-string value counts as present; only an absent section or key gives true.
		boolean result = true;
		Map<String, String> sect = sections.get(section);
		if(sect != null){
			String value = sect.get(key);
			if(value != null){
				result = false;
			}
		}
		return result;
	}
	
	/**
	 * Returns the live map, so changes by the caller affect this object.
	 */
	public Map<String, Map<String, String>> getSections(){
		return this.sections;
	}

	public String getValue(String section, String key){
		String result = null;
		Map<String, String> sect = sections.get(section);
		if(sect != null){
			result = sect.get(key);
		}
		return result;
	}

	public Map<String, String> getSection(String section){
		return sections.get(section);
	}

	public void parseLine(String line){
		line = line.trim();      

		if (line.matches("\\[.*\\]")){
			currentSection = line.replaceFirst("\\[(.*)\\]", "$1");
			currentEntries = new LinkedHashMap<String, String>();
			// The key is the trimmed name; a repeated header replaces the earlier section's
			// entries with a new empty map.
			sections.put(currentSection.trim(), currentEntries);
		}
		else if (line.matches(".*=.*")){
			// Lines starting with '#', and key/value lines before any section header, are ignored.
			if(!line.startsWith("#")){
				if (currentEntries != null){
					for (String s : markers){
						if (line.indexOf(s) != -1){
							line = line.substring(0, line.indexOf(s));
						}
					}
					if(line.length() >0 ){
						int i = line.indexOf("=");
						if(i != -1){
							// Splits at the first '=' only, so "a=b=c" stores key "a" with value
							// "b=c"; a repeated key overwrites.
							String[] kv = line.split("=", 2);
							currentEntries.put(kv[0].trim(), kv[1].trim());
						}
					}
				}
			}
		}
	}

	/**
	 * Can be called again on another reader; new lines continue the last section seen.
	 */
	public void parseReader(BufferedReader reader) throws IOException{
		String line;
		while ((line = reader.readLine()) != null){
			parseLine(line);
		}          
	}

	public Set<String> getSectionNames(){
		return sections.keySet();
	}
	
	
}
