package ez.utils.string;

import java.text.Normalizer;

/**
 * String helpers shared by the managers and the utilities.
 */
public class StringUtils {

	/**
	 * True for null, empty or blank text.
	 */
	public static boolean isNull(String value) {
		return value == null || value.trim().length() == 0;
	}

	/**
	 * Turns Vietnamese letters into plain ASCII letters ("Đà Nẵng" becomes "Da Nang"); other
	 * characters are kept as they are. Null stays null.
	 */
	public static String convertString2Ansi(String value) {
		if (value == null) {
			return null;
		}
		String decomposed = Normalizer.normalize(value.replace('Đ', 'D').replace('đ', 'd'), Normalizer.Form.NFD);
		return Normalizer.normalize(decomposed.replaceAll("(?<=[A-Za-z])\\p{M}+", ""), Normalizer.Form.NFC);
	}
}
