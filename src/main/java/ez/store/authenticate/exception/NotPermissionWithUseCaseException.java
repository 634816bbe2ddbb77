/*
 * Checked exception that carries, beside its message, the name of the refused use case; the
 * no-argument constructor leaves that use case null.
 */
package ez.store.authenticate.exception;

public class NotPermissionWithUseCaseException extends Exception {
    
	public static final long serialVersionUID = 1L;
	
	public String useCase;
	
    public NotPermissionWithUseCaseException() {
		super();
	}

	public NotPermissionWithUseCaseException(String useCase, String msg) {
		super(msg);
		this.useCase = useCase;
	}
	
	/**
	 * @return the useCase
	 */
	public String getUseCase() {
		return useCase;
	}

}
