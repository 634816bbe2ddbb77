/*
 * Adds a listing of every EzOption to the generic manager methods.
 */
package ez.store.authenticate.ejb.session.manager;

import ez.store.authenticate.ejb.entity.EzOption;

import java.util.List;

public interface IEzOptionManager extends IBaseAuthenticateManager {
    public List<EzOption> getAllEzOption();
}
