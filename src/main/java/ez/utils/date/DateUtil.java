package ez.utils.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date helpers shared by the beans.
 */
public class DateUtil {

	/**
	 * Parses value with the SimpleDateFormat pattern; null when the text does not match.
	 */
	public static Date convertString2Date(String value, String pattern) {
		try {
			return new SimpleDateFormat(pattern).parse(value);
		} catch (ParseException e) {
			return null;
		}
	}
}
