package ez.store.authenticate.ejb.session.service;

import ez.store.authenticate.dto.AuthenticationDTO;
import ez.store.authenticate.ejb.entity.vo.ViewUserAccount;
import ez.store.authenticate.exception.NotPermissionWithUseCaseException;

import java.util.List;

/**
 * Unlike the other services in this package, this one does not extend IBaseAuthenticateService.
 */
public interface IAuthenticationService {
	AuthenticationDTO login(String userName, String password, String companyCode);

	AuthenticationDTO loginWithAccessCode(String userName, String password, String accessCode);

	AuthenticationDTO serviceLogin(String userName, String companyCode);

	AuthenticationDTO serviceLoginWithDomain(String userName, String accountDomain);

	AuthenticationDTO serviceLoginWithEmail(String email, String accountDomain);

	AuthenticationDTO requestLogin(String userName, String password, String companyCode);

	/**
	 * accountId is a primitive long in every validate variant, so it cannot be null.
	 */
	ViewUserAccount validate(String userName, String password, String companyCode, long accountId);

	ViewUserAccount validateByDomain(String userName, String password, String accountDomain, long accountId);

	ViewUserAccount validateByEmail(String email, String password, String accountDomain, long accountId);

	void logout(Long accountId, Long userId);

	/**
	 * Denial is reported by the checked exception, not by a return value.
	 */
	void checkPermission(Long userId, String useCaseKey, boolean isAdmin) throws NotPermissionWithUseCaseException;

	List<String> getUseCaseKeyList(Long userId);

	/**
	 * Same as the one-argument form, but narrowed by locationId.
	 */
	List<String> getUseCaseKeyList(Long userId, Long locationId);

	//Request login
	/**
	 * Request login to store
	 */
	String sendRequestLogin(String accessFrom, String accessTo, String userName, String password, String companyCode, String requestLoginKey);

	/**
	 * Request active to store
	 */
	String sendRequestActive(String accessFrom, String accessTo, String userName, String password, String companyCode, String requestLoginKey);

	/**
	 * An overload of the six-argument sendRequestLogin. Every parameter is a String, locationId
	 * included, so a misordered argument still compiles.
	 */
	String sendRequestLogin(String accessFrom,String accessTo,String locationId,String viewId,
			String userName,String password,String companyCode,String requestLoginKey);
}
