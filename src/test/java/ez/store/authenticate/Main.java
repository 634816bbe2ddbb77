/*
 * Runs one login from the command line. It takes a user name, password and account number, calls
 * the authentication service looked up in the container, and prints whether the login passed, the
 * user and account ids, and the granted use-case keys.
 */
package ez.store.authenticate;

import ez.store.authenticate.dto.AuthenticationDTO;
import ez.store.authenticate.ejb.entity.vo.ViewAuthentication;
import ez.store.authenticate.ejb.session.service.IAuthenticationService;

/**
 * The start: boots the embedded container with this module and logs in with the three arguments
 * (user name, password, account no).
 */
public class Main {
	public static void main(String[] args) throws Exception {
		if (args.length != 3) {
			System.err.println("usage: Main <userName> <password> <accountNo>");
			System.exit(2);
		}
		try {
			IAuthenticationService service = Container.lookup("AuthenticationServiceBean", IAuthenticationService.class);
			AuthenticationDTO dto = service.login(args[0], args[1], args[2]);
			System.out.println("authenticated=" + dto.isAuthenticated());
			System.out.println("userId=" + dto.getUserId() + " accountId=" + dto.getAccountId());
			StringBuilder keys = new StringBuilder();
			if (dto.getViewAuthenticationList() != null) {
				for (ViewAuthentication view : dto.getViewAuthenticationList()) {
					// Puts a comma before every key but the first, so keys A and B print as A,B; a
					// null list prints an empty value.
					keys.append(keys.length() > 0 ? "," : "").append(view.getUseCaseKey());
				}
			}
			System.out.println("useCaseKeys=" + keys);
		} finally {
			Container.start().close();
		}
	}
}
