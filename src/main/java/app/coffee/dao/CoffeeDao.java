package app.coffee.dao;

/**
 * Data access for coffees; implemented by CoffeeDaoImpl.
 */
public interface CoffeeDao {
}
