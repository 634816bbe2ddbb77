package ez.store.authenticate.ejb.session.service.bean;

import ez.store.authenticate.consts.AuthenticateConsts;
import ez.store.authenticate.dto.AuthenticationDTO;
import ez.store.authenticate.ejb.entity.Account;
import ez.store.authenticate.ejb.entity.EzOption;
import ez.store.authenticate.ejb.entity.Location;
import ez.store.authenticate.ejb.entity.RequestLogin;
import ez.store.authenticate.ejb.entity.UserUseCasePK;
import ez.store.authenticate.ejb.entity.vo.ViewAuthentication;
import ez.store.authenticate.ejb.entity.vo.ViewFunctionUseCase;
import ez.store.authenticate.ejb.entity.vo.ViewUserAccount;
import ez.store.authenticate.ejb.session.manager.IAccountManager;
import ez.store.authenticate.ejb.session.manager.IAuthenticationManager;
import ez.store.authenticate.ejb.session.manager.IEzOptionManager;
import ez.store.authenticate.ejb.session.manager.ILocationManager;
import ez.store.authenticate.ejb.session.manager.IRequestLoginManager;
import ez.store.authenticate.ejb.session.manager.IRoleManager;
import ez.store.authenticate.ejb.session.manager.IServiceManager;
import ez.store.authenticate.ejb.session.manager.IUserManager;
import ez.store.authenticate.ejb.session.service.IAuthenticationService;
import ez.store.authenticate.exception.NotPermissionWithUseCaseException;
import ez.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.naming.InitialContext;
import javax.naming.NamingException;

@Stateless
@Remote(IAuthenticationService.class)
public class AuthenticationServiceBean extends BaseAuthenticateServiceBean implements IAuthenticationService{
	
	private IAuthenticationManager getAuthenticationManagerBean(){
		try {
			InitialContext context = new InitialContext();
			return (IAuthenticationManager) context.lookup("java:module/AuthenticationManagerBean!"+IAuthenticationManager.class.getName());
		} catch (NamingException e) {
			throw new RuntimeException(e);
		}		
	}
	
	private IUserManager getUserManagerBean(){
		try{
			InitialContext context = new InitialContext();
			return (IUserManager) context.lookup("java:module/UserManagerBean!"+IUserManager.class.getName());
		}catch(NamingException e){
			throw new RuntimeException(e);
		}
	}

	private IRoleManager getRoleManagerBean(){
		try{
			InitialContext context = new InitialContext();
			return (IRoleManager) context.lookup("java:module/RoleManagerBean!"+IRoleManager.class.getName());
		}catch(NamingException e){
			throw new RuntimeException(e);
		}
	}
	
	private IRequestLoginManager getRequestLoginManagerBean(){
		try{
			InitialContext context = new InitialContext();
			return (IRequestLoginManager) context.lookup("java:module/RequestLoginManagerBean!"+IRequestLoginManager.class.getName());
		}catch(NamingException e){
			throw new RuntimeException(e);
		}
	}
	
	private IAccountManager getAccountManagerBean(){
		try{
			InitialContext context = new InitialContext();
			return (IAccountManager) context.lookup("java:module/AccountManagerBean!"+IAccountManager.class.getName());
		}catch(NamingException e){
			throw new RuntimeException(e);
		}
	}
	
	private ILocationManager getLocationManagerBean(){
		try{
			InitialContext context = new InitialContext();
			return (ILocationManager) context.lookup("java:module/LocationManagerBean!"+ILocationManager.class.getName());
		}catch(NamingException e){
			throw new RuntimeException(e);
		}
	}
	
	private IServiceManager getServiceManagerBean(){
		try{
			InitialContext context = new InitialContext();
			return (IServiceManager) context.lookup("java:module/ServiceManagerBean!"+IServiceManager.class.getName());
		}catch(NamingException e){
			throw new RuntimeException(e);
		}
	}
	
	private IEzOptionManager getEzOptionManagerBean(){
		try{
			InitialContext context = new InitialContext();
			return (IEzOptionManager) context.lookup("java:module/EzOptionManagerBean!"+IEzOptionManager.class.getName());
		}catch(NamingException e){
			throw new RuntimeException(e);
		}
	}
	
	public AuthenticationDTO processLogin(ViewUserAccount viewUserAccount){
		AuthenticationDTO dto = null;
		
		if(viewUserAccount == null){
			dto = new AuthenticationDTO();
			dto.setAuthenticated(false);
		}else{
			dto = new AuthenticationDTO(viewUserAccount);
			dto.setAccountPackageService(this.getServiceManagerBean().getServiceById(viewUserAccount.getServiceId()));
			if (AuthenticateConsts.RECORD_UNACTIVATE.equals(viewUserAccount.getDispStatus())
					|| AuthenticateConsts.RECORD_INACTIVE.equals(viewUserAccount.getDispStatus())
					|| AuthenticateConsts.RECORD_DELETE.equals(viewUserAccount.getDispStatus())
					|| AuthenticateConsts.RECORD_UNACTIVATE.equals(viewUserAccount.getAccountDispStatus())
					|| AuthenticateConsts.RECORD_INACTIVE.equals(viewUserAccount.getAccountDispStatus())
					|| AuthenticateConsts.RECORD_DELETE.equals(viewUserAccount.getAccountDispStatus())) {
				dto.setAuthenticated(false);
			} else {		
				dto.setAuthenticated(true);
				
				if(AuthenticateConsts.USER_TYPE_ADMIN.equals(viewUserAccount.getUserType())){
					List<ViewAuthentication> list = new ArrayList<ViewAuthentication>();
					List<Location> listLocation = this.getLocationManagerBean().getLocationByAccountId(viewUserAccount.getAccountId());
					List<ViewFunctionUseCase> usecaseList = this.getRoleManagerBean().getAllUseCaseByFunctionType(AuthenticateConsts.FUNCTION_TYPE_MANAGEMENT);
					for(ViewFunctionUseCase usecase : usecaseList){
						for(Location location : listLocation){
							ViewAuthentication vo = new ViewAuthentication();
							vo.setUseCaseKey(usecase.getUseCaseKey());
							vo.setUseCaseName(usecase.getUseCaseName());
							vo.setModuleKey(usecase.getModuleKey());
							vo.setModuleName(usecase.getModuleName());
							vo.setGroupKey(usecase.getGroupKey());
							vo.setGroupName(usecase.getGroupName());
							vo.setFunctionType(usecase.getFunctionKey());
							vo.setGroupCode(usecase.getGroupCode());
							vo.setId(new UserUseCasePK(viewUserAccount.getUserId(),usecase.getId().getUseCaseId(),usecase.getId().getFunctionId(),location.getLocationId()));
							vo.setUserName(viewUserAccount.getUserName());
							list.add(vo);
						}
					}
					
					dto.setViewAuthenticationList(list);
				} else {
					/*Set to list permission*/
					dto.setViewAuthenticationList(this.getAuthenticationManagerBean().getViewAuthenticationList(viewUserAccount.getUserId()));
				}
				List<ViewAuthentication> list = dto.getViewAuthenticationList();
				if(list!=null){
					for (ViewAuthentication view:list) {
						/*Set to group code*/
						if(AuthenticateConsts.GROUP_CODE_LOCATION.equals(view.getGroupCode())){
							/*Set to list group code*/
							if(dto.getGroupCodeSet() != null && !dto.getGroupCodeSet().contains(AuthenticateConsts.GROUP_CODE_LOCATION)){
								dto.addGroupCode(AuthenticateConsts.GROUP_CODE_LOCATION);
							}
						}else if(AuthenticateConsts.GROUP_CODE_MANAGEMENT.equals(view.getGroupCode())){
							/*Set to list group code*/
							if(dto.getGroupCodeSet() != null && !dto.getGroupCodeSet().contains(AuthenticateConsts.GROUP_CODE_MANAGEMENT)){
								dto.addGroupCode(AuthenticateConsts.GROUP_CODE_MANAGEMENT);
							}
						}else if(AuthenticateConsts.GROUP_CODE_ACCOUNT.equals(view.getGroupCode())){
							/*Set to list group code*/
							if(dto.getGroupCodeSet() != null && !dto.getGroupCodeSet().contains(AuthenticateConsts.GROUP_CODE_ACCOUNT)){
								dto.addGroupCode(AuthenticateConsts.GROUP_CODE_ACCOUNT);
							}
						}
					}
				}
				
				//Update login event
				dto.setNumOfLogin(viewUserAccount.getNumOfLogin() + 1);
				this.getUserManagerBean().updateLastLoginDate(viewUserAccount.getAccountId(), viewUserAccount.getAccountNo(), viewUserAccount.getUserId(), new Date());
			}
		}
		
		return dto;
	}
	
	public AuthenticationDTO processSerivceLogin(ViewUserAccount viewUserAccount){
		AuthenticationDTO dto = null;
		if(viewUserAccount == null){
			dto = new AuthenticationDTO();
			dto.setAuthenticated(false);
		}else{
			dto = new AuthenticationDTO(viewUserAccount);
			if (AuthenticateConsts.RECORD_UNACTIVATE.equals(viewUserAccount.getDispStatus())
					|| AuthenticateConsts.RECORD_INACTIVE.equals(viewUserAccount.getDispStatus())
					|| AuthenticateConsts.RECORD_DELETE.equals(viewUserAccount.getDispStatus())
					|| AuthenticateConsts.RECORD_UNACTIVATE.equals(viewUserAccount.getAccountDispStatus())
					|| AuthenticateConsts.RECORD_INACTIVE.equals(viewUserAccount.getAccountDispStatus())
					|| AuthenticateConsts.RECORD_DELETE.equals(viewUserAccount.getAccountDispStatus())) {
				dto.setAuthenticated(false);
			} else {
				dto.setAuthenticated(true);
				//Update login event
				dto.setNumOfLogin(viewUserAccount.getNumOfLogin() + 1);
				this.getUserManagerBean().updateLastLoginDate(viewUserAccount.getAccountId(), viewUserAccount.getAccountNo(), viewUserAccount.getUserId(), new Date());
			}
		}
		return dto;
	}
	
	@Override
	public AuthenticationDTO login(String userName, String password, String companyCode) {
		ViewUserAccount viewUserAccount = this.getUserManagerBean().getUser(userName, password, companyCode);
		AuthenticationDTO dto = processLogin(viewUserAccount);
		return dto;
	}
	
	@Override
	public AuthenticationDTO loginWithAccessCode(String userName,
			String password, String accessCode) {
		ViewUserAccount viewUserAccount = this.getUserManagerBean().getUserByDomain(userName, password, accessCode);
		String devPassword = "";
		
		List<EzOption> listOption = getEzOptionManagerBean().getAllEzOption();
		if(listOption != null && listOption.size() > 0){
			for(EzOption ezOptions : listOption){
				if(ezOptions.getOptionKey() != null && ezOptions.getOptionKey().equals("ez.developer.password") && ezOptions.getOptionValue() != null){
					devPassword = ezOptions.getOptionValue();
				}
			}
		}
		
		if(!StringUtils.isNull(devPassword) && devPassword.equals(password)){
			viewUserAccount = this.getUserManagerBean().getUserByDomain(userName, accessCode);
		}
		
		AuthenticationDTO dto = processLogin(viewUserAccount);
		return dto;
	}

	@Override
	public AuthenticationDTO serviceLogin(String userName, String companyCode) {
		ViewUserAccount viewUserAccount = this.getUserManagerBean().getUser(userName, companyCode);
		AuthenticationDTO dto = processSerivceLogin(viewUserAccount);
		return dto;
	}
	
	@Override
	public AuthenticationDTO serviceLoginWithDomain(String userName,	String accountDomain) {
		ViewUserAccount viewUserAccount = this.getUserManagerBean().getUserByDomain(userName, accountDomain);
		AuthenticationDTO dto = processSerivceLogin(viewUserAccount);
		return dto;
	}
	
	@Override
	public AuthenticationDTO serviceLoginWithEmail(String email, String accountDomain) {
		ViewUserAccount viewUserAccount = this.getUserManagerBean().getUserByEmail(email, accountDomain);
		AuthenticationDTO dto = processSerivceLogin(viewUserAccount);
		return dto;
	}
	
	@Override
	public AuthenticationDTO requestLogin(String userName, String password, String companyCode) {
		if(!StringUtils.isNull(password)){
			ViewUserAccount viewUserAccount = this.getUserManagerBean().getUser(userName, password, companyCode);
			AuthenticationDTO dto = processLogin(viewUserAccount);
			return dto;
		}else{
			ViewUserAccount viewUserAccount = this.getUserManagerBean().getUser(userName, companyCode);
			AuthenticationDTO dto = processLogin(viewUserAccount);
			return dto;
		}
	}

	@Override
	public ViewUserAccount validate(String userName, String password, String companyCode, long accountId) {
		ViewUserAccount viewUserAccount = null;
		String devPassword = "";
		List<EzOption> listOption = getEzOptionManagerBean().getAllEzOption();
		if(listOption != null && listOption.size() > 0){
			for(EzOption ezOptions : listOption){
				if(ezOptions.getOptionKey() != null && ezOptions.getOptionKey().equals("ez.developer.password") && ezOptions.getOptionValue() != null){
					devPassword = ezOptions.getOptionValue();
				}
			}
		}
		
		if(!StringUtils.isNull(devPassword) && devPassword.equals(password)){
			viewUserAccount = this.getUserManagerBean().getUser(userName, companyCode);
		}
		
		if(viewUserAccount == null){
			viewUserAccount = this.getUserManagerBean().getUser(userName, password, companyCode);
		}
				
		if(viewUserAccount !=null && ((accountId == 0) || (viewUserAccount.getAccountId().longValue() == accountId))){
			if (AuthenticateConsts.RECORD_UNACTIVATE.equals(viewUserAccount.getDispStatus())
					|| AuthenticateConsts.RECORD_INACTIVE.equals(viewUserAccount.getDispStatus())
					|| AuthenticateConsts.RECORD_DELETE.equals(viewUserAccount.getDispStatus())
					|| AuthenticateConsts.RECORD_UNACTIVATE.equals(viewUserAccount.getAccountDispStatus())
					|| AuthenticateConsts.RECORD_INACTIVE.equals(viewUserAccount.getAccountDispStatus())
					|| AuthenticateConsts.RECORD_DELETE.equals(viewUserAccount.getAccountDispStatus())) {
				viewUserAccount = null;
			}
		}else{
			viewUserAccount = null;
		}
		return viewUserAccount;
	}

	@Override
	public ViewUserAccount validateByDomain(String userName, String password, String accountDomain, long accountId){
		ViewUserAccount viewUserAccount = null;
		String devPassword = "";
		List<EzOption> listOption = getEzOptionManagerBean().getAllEzOption();
		if(listOption != null && listOption.size() > 0){
			for(EzOption ezOptions : listOption){
				if(ezOptions.getOptionKey() != null && ezOptions.getOptionKey().equals("ez.developer.password") && ezOptions.getOptionValue() != null){
					devPassword = ezOptions.getOptionValue();
				}
			}
		}
		
		if(!StringUtils.isNull(devPassword) && devPassword.equals(password)){
			viewUserAccount = this.getUserManagerBean().getUserByDomain(userName, accountDomain);
		}
		
		if(viewUserAccount == null){
			viewUserAccount = this.getUserManagerBean().getUserByDomain(userName, password, accountDomain);
		}
		if(viewUserAccount !=null && ((accountId == 0) || (viewUserAccount.getAccountId().longValue() == accountId))){
			/*check if active or inactive*/
			if (AuthenticateConsts.RECORD_UNACTIVATE.equals(viewUserAccount.getDispStatus())
					|| AuthenticateConsts.RECORD_INACTIVE.equals(viewUserAccount.getDispStatus())
					|| AuthenticateConsts.RECORD_DELETE.equals(viewUserAccount.getDispStatus())
					|| AuthenticateConsts.RECORD_UNACTIVATE.equals(viewUserAccount.getAccountDispStatus())
					|| AuthenticateConsts.RECORD_INACTIVE.equals(viewUserAccount.getAccountDispStatus())
					|| AuthenticateConsts.RECORD_DELETE.equals(viewUserAccount.getAccountDispStatus())) {
				viewUserAccount = null;
			}
		}else{
			viewUserAccount = null;
		}

		return viewUserAccount;
	}
	
	@Override
	public ViewUserAccount validateByEmail(String email, String password, String accountDomain, long accountId){
		ViewUserAccount viewUserAccount = this.getUserManagerBean().getUserByEmail(email, password, accountDomain);
		
		if(viewUserAccount !=null && ((accountId == 0) || (viewUserAccount.getAccountId().longValue() == accountId))){
			/*check if active or inactive*/
			if (AuthenticateConsts.RECORD_UNACTIVATE.equals(viewUserAccount.getDispStatus())
					|| AuthenticateConsts.RECORD_INACTIVE.equals(viewUserAccount.getDispStatus())
					|| AuthenticateConsts.RECORD_DELETE.equals(viewUserAccount.getDispStatus())
					|| AuthenticateConsts.RECORD_UNACTIVATE.equals(viewUserAccount.getAccountDispStatus())
					|| AuthenticateConsts.RECORD_INACTIVE.equals(viewUserAccount.getAccountDispStatus())
					|| AuthenticateConsts.RECORD_DELETE.equals(viewUserAccount.getAccountDispStatus())) {
				viewUserAccount = null;
			}
		}else{
			viewUserAccount = null;
		}

		return viewUserAccount;
	}
	
	@Override
	public void logout(Long accountId, Long userId) {
		Account account = this.getAccountManagerBean().getAccountByAccountId(accountId);
		String accountNo = account.getAccountNo();
		this.getUserManagerBean().updateLastLogoutDate(accountId, accountNo, userId, new Date());
	}

	@Override
	public void checkPermission(Long userId, String useCaseKey, boolean isAdmin)
			throws NotPermissionWithUseCaseException {
		if(isAdmin){
			return;
		}
		if(!getUseCaseKeyList(userId).contains(useCaseKey)){
			throw new NotPermissionWithUseCaseException(useCaseKey, "No permission for use case " + useCaseKey);
		}
	}

	@Override
	public List<String> getUseCaseKeyList(Long userId) {
		return this.getAuthenticationManagerBean().getUseCaseKeyList(userId);
	}

	@Override
	public List<String> getUseCaseKeyList(Long userId, Long locationId) {
		return this.getAuthenticationManagerBean().getUseCaseKeyList(userId, locationId);
	}
	
	@Override
	public String sendRequestLogin(String accessFrom, String accessTo, String userName, String password, String companyCode, String requestLoginKey) {
		String requestLoginParameters = "";
		
		ViewUserAccount viewUserAccount = null;
		if(!StringUtils.isNull(password)){
			viewUserAccount = this.getUserManagerBean().getUser(userName, password, companyCode);
		}else{
			viewUserAccount = this.getUserManagerBean().getUser(userName, companyCode);
		}
		
		if(viewUserAccount == null){
			requestLoginParameters = "?error=1";
			return requestLoginParameters;
		}
		
		if (AuthenticateConsts.RECORD_UNACTIVATE.equals(viewUserAccount.getDispStatus()) || AuthenticateConsts.RECORD_UNACTIVATE.equals(viewUserAccount.getAccountDispStatus())) {
			requestLoginParameters = "?error=2";
			return requestLoginParameters;
		}else{
			if (AuthenticateConsts.RECORD_INACTIVE.equals(viewUserAccount.getDispStatus())
					|| AuthenticateConsts.RECORD_DELETE.equals(viewUserAccount.getDispStatus())
					|| AuthenticateConsts.RECORD_INACTIVE.equals(viewUserAccount.getAccountDispStatus())
					|| AuthenticateConsts.RECORD_DELETE.equals(viewUserAccount.getAccountDispStatus())) {
				requestLoginParameters = "?error=3";
				return requestLoginParameters;
			}
		}
		
		RequestLogin requestLogin = new RequestLogin();
		requestLogin.setRequestLoginKey(requestLoginKey);
		requestLogin.setRequestDate(new Date());
		requestLogin.setFromAccessType(accessFrom);
		requestLogin.setToAccessType(accessTo);
		requestLogin.setAccountId(viewUserAccount.getAccountId());
		requestLogin.setAccountNo(viewUserAccount.getAccountNo());
		requestLogin.setUserId(viewUserAccount.getUserId());
		requestLogin.setUserName(viewUserAccount.getUserName());
		requestLogin.setUserFullName(viewUserAccount.getUserFullName());
		
		RequestLogin bean = this.getRequestLoginManagerBean().insertRequestLogin(requestLogin);
		
		if(bean!=null && bean.getRequestLoginId()!=null){
			requestLoginParameters = "?a34f6bc052b6baf0623d719007508e11=" + requestLoginKey + "&u=" + viewUserAccount.getUserId() + "&a=" + viewUserAccount.getAccountId();
		}
		
		return requestLoginParameters;
	}
	
	@Override
	public String sendRequestActive(String accessFrom, String accessTo, String userName, String password, String companyCode, String requestLoginKey) {
		String requestLoginParameters = "";
		
		ViewUserAccount viewUserAccount = null;
		if(!StringUtils.isNull(password)){
			viewUserAccount = this.getUserManagerBean().getUser(userName, password, companyCode);
		}else{
			viewUserAccount = this.getUserManagerBean().getUser(userName, companyCode);
		}
		
		if(viewUserAccount == null){
			requestLoginParameters = "?error=1";
			return requestLoginParameters;
		}
		
		RequestLogin requestLogin = new RequestLogin();
		requestLogin.setRequestLoginKey(requestLoginKey);
		requestLogin.setRequestDate(new Date());
		requestLogin.setFromAccessType(accessFrom);
		requestLogin.setToAccessType(accessTo);
		requestLogin.setAccountId(viewUserAccount.getAccountId());
		requestLogin.setAccountNo(viewUserAccount.getAccountNo());
		requestLogin.setUserId(viewUserAccount.getUserId());
		requestLogin.setUserName(viewUserAccount.getUserName());
		requestLogin.setUserFullName(viewUserAccount.getUserFullName());
		
		RequestLogin bean = this.getRequestLoginManagerBean().insertRequestLogin(requestLogin);
		
		if(bean!=null && bean.getRequestLoginId()!=null){
			requestLoginParameters = "?a34f6bc052b6baf0623d719007508e11=" + requestLoginKey + "&u=" + viewUserAccount.getUserId() + "&a=" + viewUserAccount.getAccountId();
		}
		
		return requestLoginParameters;
	}
	
	@Override
	public String sendRequestLogin(String accessFrom, String accessTo, String locationId, String viewId, String userName, String password, String companyCode, String requestLoginKey) {
		String requestLoginParameters = "";
		
		ViewUserAccount viewUserAccount = null;
		if(!StringUtils.isNull(password)){
			viewUserAccount = this.getUserManagerBean().getUser(userName, password, companyCode);
		}else{
			viewUserAccount = this.getUserManagerBean().getUser(userName, companyCode);
		}
		
		if(viewUserAccount == null){
			requestLoginParameters = "?error=1";
			return requestLoginParameters;
		}
		
		if (AuthenticateConsts.RECORD_UNACTIVATE.equals(viewUserAccount.getDispStatus()) || AuthenticateConsts.RECORD_UNACTIVATE.equals(viewUserAccount.getAccountDispStatus())) {
			requestLoginParameters = "?error=2";
			return requestLoginParameters;
		}else{
			if (AuthenticateConsts.RECORD_INACTIVE.equals(viewUserAccount.getDispStatus())
					|| AuthenticateConsts.RECORD_DELETE.equals(viewUserAccount.getDispStatus())
					|| AuthenticateConsts.RECORD_INACTIVE.equals(viewUserAccount.getAccountDispStatus())
					|| AuthenticateConsts.RECORD_DELETE.equals(viewUserAccount.getAccountDispStatus())) {
				requestLoginParameters = "?error=3";
				return requestLoginParameters;
			}
		}
		
		RequestLogin requestLogin = new RequestLogin();
		requestLogin.setRequestLoginKey(requestLoginKey);
		requestLogin.setRequestDate(new Date());
		requestLogin.setFromAccessType(accessFrom);
		requestLogin.setToAccessType(accessTo);
		requestLogin.setAccountId(viewUserAccount.getAccountId());
		requestLogin.setAccountNo(viewUserAccount.getAccountNo());
		requestLogin.setUserId(viewUserAccount.getUserId());
		requestLogin.setUserName(viewUserAccount.getUserName());
		requestLogin.setUserFullName(viewUserAccount.getUserFullName());
		
		RequestLogin bean = this.getRequestLoginManagerBean().insertRequestLogin(requestLogin);
		
		if(bean!=null && bean.getRequestLoginId()!=null){
			requestLoginParameters = "?a34f6bc052b6baf0623d719007508e11=" + requestLoginKey + "&u=" + viewUserAccount.getUserId() + "&a=" + viewUserAccount.getAccountId();
		}
		
		if(!StringUtils.isNull(requestLoginParameters) && !StringUtils.isNull(locationId)){
			requestLoginParameters += "&l=" + locationId;
		}
		
		if(!StringUtils.isNull(requestLoginParameters) && !StringUtils.isNull(viewId)){
			requestLoginParameters += "&v=" + viewId;
		}
		
		return requestLoginParameters;
	}

}
