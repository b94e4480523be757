package app.util4;

@p40.b_2
@p40.e_2(f50.a_2.class)
public interface ApiEntryPoint {
    @le0.l_2
    app.api.ApiService api();
}
