package ez.store.authenticate.ejb.session.service;

import ez.store.authenticate.dto.AuthenticationDTO;
import ez.store.authenticate.ejb.entity.vo.ViewUserAccount;
import ez.store.authenticate.exception.NotPermissionWithUseCaseException;

import java.util.List;

/**
 * Unlike the other services in this package, this one does not extend IBaseAuthenticateService.
 */
public interface IAuthenticationService {
	AuthenticationDTO login(String ezServiceName, String username, String domain);

	AuthenticationDTO loginWithAccessCode(String ezServiceName, String username, String accessCode);

	AuthenticationDTO serviceLogin(String serviceCode, String domain);

	AuthenticationDTO serviceLoginWithDomain(String serviceCode, String domain);

	AuthenticationDTO serviceLoginWithEmail(String serviceCode, String email);

	AuthenticationDTO requestLogin(String serviceCode, String domain, String language);

	/**
	 * serviceId is a primitive long in every validate variant, so it cannot be null.
	 */
	ViewUserAccount validate(String username, String password, String serviceCode, long serviceId);

	ViewUserAccount validateByDomain(String domain, String password, String serviceCode, long serviceId);

	ViewUserAccount validateByEmail(String email, String password, String serviceCode, long serviceId);

	void logout(Long sessionId, Long userId);

	/**
	 * Denial is reported by the checked exception, not by a return value.
	 */
	void checkPermission(Long userId, String useCaseKey, boolean isRole) throws NotPermissionWithUseCaseException;

	List<String> getUseCaseKeyList(Long roleId);

	/**
	 * Same as the one-argument form, but narrowed by serviceId.
	 */
	List<String> getUseCaseKeyList(Long roleId, Long serviceId);

	//Request login
	/**
	 * Request login to store
	 * @param domain
	 * @param dbName
	 * @param isLive
	 * @param smtpId
	 */
	String sendRequestLogin(String domain, String dbName, String isLive, String smtpId, String email, String language);

	/**
	 * Request active to store
	 * @param domain
	 * @param dbName
	 * @param isLive
	 * @param smtpId
	 */
	String sendRequestActive(String domain, String dbName, String isLive, String smtpId, String email, String language);

	/**
	 * An overload of the six-argument sendRequestLogin. Every parameter is a String, isLive
	 * included, so a misordered argument still compiles.
	 */
	String sendRequestLogin(String username,String domain,String password,String email,
			String countryCode,String language,String status,String isLive);
}
